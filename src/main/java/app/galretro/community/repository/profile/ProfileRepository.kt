/*
 * Serves the user's profile from a local store and a remote service, both singletons obtained from
 * the context given at construction. Reads go local first and then remote, so a caller's callback
 * can fire twice. Every profile returned remotely by getProfile, getProviderUserProfile or
 * updateProfile is also written locally. Password changes, photo uploads and device registration
 * pass straight to the remote side. Instances come from getInstance, so the first context passed
 * there is the one kept.
 */
package app.galretro.community.repository.profile

import android.app.Activity
import android.content.Context
import android.net.Uri

import app.galretro.community.data.realm.Profile

/**
 * Loads the profile from the local data source first and then refreshes it from the remote
 * data source, saving the remote result locally.
 */
class ProfileRepository(context: Context) : ProfileDataSource {

    private var remoteDataSource: ProfileRemoteDataSource
    private var localDataSource: ProfileLocalDataSource

    /**
     * Decides in getProfile whether the remote refresh runs; it is fixed by the first getInstance
     * call, so later callers cannot replace it.
     */
    private val currentContext: Context

    /**
     * Reports the local copy first and ignores a local miss, so missing data is reported only from
     * the remote branch. When the context is not an Activity and nothing is stored locally, the
     * callback is never invoked.
     */
    override fun getProfile(callback: GetProfileCallback) {

        getLocalProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                callback.onProfileReturned(profile)
            }

            override fun onDataNotAvailable() {
            }
        })

        // The remote refresh is only started when the context is an Activity.
        val mHandler = Thread(Runnable {
            if (currentContext is Activity) {
                // The new thread only posts the remote call to the main thread, so the remote
                // source's getProfile starts on the UI thread after getLocalProfile has returned.
                currentContext.runOnUiThread {
                    getRemoteProfile(object : GetProfileCallback {
                        override fun onProfileReturned(profile: Profile) {
                            callback.onProfileReturned(profile)
                        }

                        override fun onDataNotAvailable() {
                            callback.onDataNotAvailable()
                        }
                    })
                }
            }
        })
        mHandler.start()
    }

    init {
        remoteDataSource = ProfileRemoteDataSource.getInstance(context)
        localDataSource = ProfileLocalDataSource.getInstance(context)
        currentContext = context
    }

    private fun getLocalProfile(callback: GetProfileCallback) {
        localDataSource.getProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                callback.onProfileReturned(profile)
            }

            override fun onDataNotAvailable() {
            }
        })
    }

    /**
     * Each remote hit is saved locally before it is forwarded, so the next getProfile's local read
     * sees it.
     */
    private fun getRemoteProfile(callback: GetProfileCallback) {
        remoteDataSource.getProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                localDataSource.saveProfile(profile)
                callback.onProfileReturned(profile)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })
    }

    /**
     * The remote lookup by providerUserUrl comes first. On failure the local source answers with
     * the same callback, and only that fallback receives email.
     */
    override fun getProviderUserProfile(callback: GetProfileCallback, providerUserUrl: String, email: String?) {
        remoteDataSource.getProviderUserProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                localDataSource.saveProfile(profile)
                callback.onProfileReturned(profile)
            }

            override fun onDataNotAvailable() {
                localDataSource.getProviderUserProfile(callback, providerUserUrl, email)
            }
        }, providerUserUrl)
    }

    /**
     * The profile returned by the remote update is written locally, not the argument, and the
     * local source calls the caller back on success.
     */
    override fun updateProfile(profile: Profile, callback: UpdateProfileCallback) {
        remoteDataSource.updateProfile(profile, object : UpdateProfileCallback {
            override fun onProfileUpdated(updatedProfile: Profile) {
                localDataSource.updateProfile(updatedProfile, callback)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })
    }

    override fun saveProfile(profile: Profile) {
        localDataSource.saveProfile(profile)
    }

    override fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri) {
        remoteDataSource.uploadPhoto(callback, url, photo)
    }

    override fun changePassword(password: String, callback: ChangePasswordCallback) {
        remoteDataSource.changePassword(password, callback)
    }

    override fun registerDevice(token: String, callback: RegisterDeviceCallback) {
        remoteDataSource.registerDevice(token, callback)
    }

    companion object {

        /**
         * Returns the single instance of this class, creating it if necessary.
         *
         * @param context the context.
         * @return the [ProfileRepository] instance.
         */
        fun getInstance(context: Context): ProfileRepository {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = ProfileRepository(context)
            }
            return SingletonHelper.INSTANCE!!
        }

        private object SingletonHelper {
            internal var INSTANCE: ProfileRepository? = null
        }
    }
}
