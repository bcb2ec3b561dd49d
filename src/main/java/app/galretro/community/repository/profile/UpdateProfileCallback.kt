/*
 * Callback pair for a profile update: the saved profile or a failure.
 */
package app.galretro.community.repository.profile

import app.galretro.community.data.realm.Profile

interface UpdateProfileCallback {

    fun onProfileUpdated(profile: Profile)

    fun onDataNotAvailable()

}
