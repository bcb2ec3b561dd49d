/*
 * Lets the post screen's fragments reach their host: they open sub-screens, report chosen share
 * targets by href, and read the loved one, the selected users and the finished share payload.
 */
package app.galretro.community.ui.post

import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.model.CareFeed

interface PostContract {
    fun goToPermissionsFragment()
    fun setShareUsers(
        selectedCaregivers: List<String>,
        selectedContacts: List<String>,
        selectedProvidersUsersList: List<String>,
        isEveryOne: Boolean
    )
    fun getShareWithSelfLinks(): CareFeed.Embedded.CareFeedItem.ShareWith

    fun getLovedOneId(): String?

    fun getLovedOne(): LovedOne?

    fun getSelectedUsers(): List<ShareUser>

    fun goToShareSettingsFragment()
}
