/*
 * Keeps the user's Profile in the default Realm database, matched by email. getProfile first asks
 * UserRepository for the current OAuth user and then looks up the profile by that user's email,
 * while getProviderUserProfile looks it up by the email it is given. saveProfile inserts a profile
 * only when none exists and updateProfile overwrites fields of an existing one, each inside a
 * write transaction. Callers share one instance from getInstance.
 */
package app.galretro.community.repository.profile

import android.content.Context
import android.net.Uri

import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.Profile
import app.galretro.community.repository.user.GetOAuthUserCallback
import app.galretro.community.repository.user.UserRepository

import io.realm.Realm

class ProfileLocalDataSource(private val context: Context) : ProfileDataSource {
    /**
     * Copies the editable fields onto the stored profile matched by email; if none matches nothing
     * is written, yet the callback still receives the passed-in profile.
     */
    override fun updateProfile(profile: Profile, callback: UpdateProfileCallback) {
        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val realmProfile: Profile? = realm.where(Profile::class.java).equalTo("email", profile.email).findFirst()
        realmProfile?.let {
            it.name = profile.name
            it.title = profile.title
            it.phone = profile.phone
            it.photoUrl = profile.photoUrl
            it.photoUploadUrl = profile.photoUploadUrl
            it.registerDeviceUrl = profile.registerDeviceUrl
        }
        realm.commitTransaction()
        realm.close()
        callback.onProfileUpdated(profile)
    }

    override fun getProviderUserProfile(callback: GetProfileCallback, providerUserUrl: String, email: String?) {
        val realm: Realm = Realm.getDefaultInstance()
        val profile = realm.where(Profile::class.java).equalTo("email", email).findFirst()
        profile?.let {
            callback.onProfileReturned(it)
            // Returning here skips realm.close(), so the live Realm object handed to the callback
            // stays readable; closing its Realm first would make it unusable.
            return
        }

        realm.close()
        callback.onDataNotAvailable()
    }

    override fun getProfile(callback: GetProfileCallback) {
        // The lookup email comes from the OAuth user, so a missing user reports data unavailable
        // without opening Realm.
        UserRepository.getInstance(context).getOAuthUser(object : GetOAuthUserCallback {
            override fun onOAuthUserReturned(user: OAuthUser) {
                val realm: Realm = Realm.getDefaultInstance()
                val profile = realm.where(Profile::class.java).equalTo("email", user.email).findFirst()
                profile?.let {
                    callback.onProfileReturned(it)
                    return
                }

                realm.close()
                callback.onDataNotAvailable()
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })
    }

    override fun saveProfile(profile: Profile) {
        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        val realmProfile: Profile? = realm.where(Profile::class.java).equalTo("email", profile.email).findFirst()

        // Only creates the profile if none is stored yet for this email
        if (realmProfile == null) {
            // The email is passed as the primary key value, which is why the null check above must
            // run first.
            val newProfile: Profile = realm.createObject(Profile::class.java, profile.email)
            newProfile.name = profile.name
            newProfile.title = profile.title
            newProfile.phone = profile.phone
            newProfile.photoUrl = profile.photoUrl
            newProfile.photoUploadUrl = profile.photoUploadUrl
            newProfile.registerDeviceUrl = profile.registerDeviceUrl
        }
        realm.commitTransaction()
        realm.close()
    }

    /**
     * Local storage handles none of these account actions, and the callback is not invoked.
     */
    override fun changePassword(password: String, callback: ChangePasswordCallback) {
        // Do nothing
    }

    override fun registerDevice(token: String, callback: RegisterDeviceCallback) {
        // Do nothing
    }

    override fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri) {
        // Do nothing
    }

    companion object {
        /**
         * The first call creates the instance with its context; later calls return that same
         * object and ignore their context argument.
         */
        fun getInstance(context: Context): ProfileLocalDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = ProfileLocalDataSource(context)
            }

            return SingletonHelper.INSTANCE!!
        }

        private object SingletonHelper {
            internal var INSTANCE: ProfileLocalDataSource? = null
        }
    }
}
