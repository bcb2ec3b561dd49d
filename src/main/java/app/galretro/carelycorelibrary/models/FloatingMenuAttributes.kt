/*
 * Describes one floating menu entry: its text, colors, icon and a replaceable click callback.
 */
package app.galretro.carelycorelibrary.models

data class FloatingMenuAttributes(
    val id: Int,
    val text: String,
    val colorText: Int,
    val icon: Int,
    val colorNormal: Int,
    val colorPressed: Int,
    var actionButton: () -> Unit,
    var labelIcon: Int? = null
)
