/*
 * Delivers a fetched Profile, or signals that none could be obtained.
 */
package app.galretro.community.repository.profile

import app.galretro.community.data.realm.Profile

interface GetProfileCallback {
    fun onProfileReturned(profile: Profile)
    fun onDataNotAvailable()
}
