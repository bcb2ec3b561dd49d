/*
 * Drawer row types, each with a string key and optional title, icon and description resources.
 */
package app.galretro.community.ui.drawermenu

import app.galretro.community.R

enum class DrawerOptionType (val value: String, val title: Int?, val iconId: Int?, val descriptionId: Int?) {

    PROFILE_OPTION("PROFILE_OPTION", null, null, R.string.you),

    SECOND_PROFILE_OPTION("SECOND_PROFILE_OPTION", null, null, null),

    /**
     * Only this type has a title and an icon.
     */
    CHANGE_LOCATION("OTHER_OPTION", R.string.change_location, R.drawable.change_location_icon, null)

}
