/*
 * Declares the actions screens call on their bottom-navigation host: opening detail, profile,
 * password and family screens, refreshing the menu, toggling the bar and blur, and updating filter
 * icons.
 */
package app.galretro.community.ui.main

import androidx.appcompat.widget.Toolbar
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Profile

interface BottomNavigationContract {
    fun goToLovedOneDetailedView(lovedOne: LovedOne)
    fun setCurrentToolbar(toolbar: Toolbar)
    fun goToCaregiverProfile()
    fun goToChangePassword()
    fun refreshMenu(currentProfile: Profile?)
    fun showBottomNavigationBar(value: Boolean)
    fun toggleBlurEffect(value: Boolean)
    fun goToEditProfileFragment()
    /**
     * The defaults let callers pass only the href.
     */
    fun goToFamily(lovedOneHref: String, notificationType: String? = null,
                   careFeedItem: String? = null, isFromAlert: Boolean = false)
    fun updateAlertFilterIcon(isFilterSelected: Boolean)
    fun updateCareCircleFilterIcon(isFilterSelected: Boolean)
}
