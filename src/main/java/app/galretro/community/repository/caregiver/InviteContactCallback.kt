/*
 * Outcome of an invite: success, or failure with an optional error message.
 */
package app.galretro.community.repository.caregiver

interface InviteContactCallback {

    fun onItemReturned()
    fun onDataNotAvailable(errorMsg:String? = null)
}
