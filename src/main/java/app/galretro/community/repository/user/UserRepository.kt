/*
 * Combines the remote and local user sources behind the UserDataSource contract. Saves and OAuth
 * lookups go straight to local storage, and password resets and token requests go straight to the
 * network. User lookups try the network first. A user fetched remotely is written to Realm before
 * the caller sees it. When the network yields nothing, the user cached locally under the same URL
 * is tried instead.
 */
package app.galretro.community.repository.user

import android.content.Context

import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.User

class UserRepository(context: Context) : UserDataSource {

    /**
     * Both sources are shared singletons, so every repository uses the same remote client and
     * local store.
     */
    private var remoteDataSource: UserRemoteDataSource = UserRemoteDataSource.getInstance(context)
    private var localDataSource: UserLocalDataSource = UserLocalDataSource.getInstance()

    override fun saveOAuthUser(user: OAuthUser) {
        localDataSource.saveOAuthUser(user)
    }

    override fun saveUser(user: User) {

        localDataSource.saveUser(user)
    }

    override fun getOAuthUser(callback: GetOAuthUserCallback) {

        localDataSource.getOAuthUser(callback)
    }

    override fun getUser(callback: GetUserCallback, url: String) {

        remoteDataSource.getUser(object : GetUserCallback {

            override fun onUserReturned(user: User) {

                // Caching before returning lets a later offline lookup for this URL find the user.
                localDataSource.saveUser(user)
                callback.onUserReturned(user)

            }

            override fun onDataNotAvailable() {

                // Falls back to the cache; the caller gets onDataNotAvailable only if no stored
                // user has this href.
                localDataSource.getUser(callback, url)
            }
        }, url)
    }

    override fun forgotPassword(callback: ForgotPasswordCallback, url: String, email: String) {

        remoteDataSource.forgotPassword(callback, url, email)
    }

    override fun getUserToken(callback: GetUserTokenCallback, url: String) {

        // Each result is relayed unchanged to the caller, and nothing is cached locally.
        remoteDataSource.getUserToken(object :GetUserTokenCallback {

            override fun onTokenReturned(token : String) {

                callback.onTokenReturned(token)
            }

            override fun onDataNotAvailable() {

                callback.onDataNotAvailable()
            }
        }, url)
    }

    private object SingletonHelper {

        internal var INSTANCE: UserRepository? = null
    }

    companion object {

        /**
         * Returns a single instance of this class
         */
        fun getInstance(context: Context): UserRepository {

            // The Context from the first call is kept; later calls return the existing repository.
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = UserRepository(context)
            }
            return SingletonHelper.INSTANCE ?: throw NullPointerException()
        }
    }
}
