/*
 * Holds one drawer row: its label, image, type, visibility and optional click action.
 */
package app.galretro.community.ui.drawermenu

data class DrawerOption(
        val name: String?,
        val photo: String?,
        val type: DrawerOptionType,
        val visible: Boolean? = true,
        val event: (() -> Unit)? = null) {

}
