/*
 * Host callbacks for share settings: it receives provider user counts and selections, handles
 * completion, and returns selected users.
 */
package app.galretro.carelycorelibrary.fragments.sharesettings

import app.galretro.carelycorelibrary.models.ShareUser

interface ShareSettingsContract {
    fun setProvidersUsersSize(size: Int)
    fun setSelectedShareUsers(selectedShareUsers: MutableList<ShareUser>)

    fun doneEvent()
    fun getSelectedUsers(): List<ShareUser>
}
