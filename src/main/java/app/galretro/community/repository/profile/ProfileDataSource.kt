/*
 * Defines reading, storing and updating the user's Profile plus account actions, with results
 * delivered through callback interfaces rather than return values; only saveProfile takes no
 * callback.
 */
package app.galretro.community.repository.profile

import android.net.Uri

import app.galretro.community.data.realm.Profile

interface ProfileDataSource {
    fun getProfile(callback: GetProfileCallback)
    /**
     * email defaults to null, so callers may pass only the provider URL.
     */
    fun getProviderUserProfile(callback: GetProfileCallback, providerUserUrl: String, email: String? = null)
    fun updateProfile(profile: Profile, callback: UpdateProfileCallback)
    fun saveProfile(profile: Profile)
    fun changePassword(password: String, callback: ChangePasswordCallback)
    fun registerDevice(token: String, callback: RegisterDeviceCallback)
    fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri)
}
