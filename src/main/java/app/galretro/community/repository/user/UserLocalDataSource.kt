/*
 * Stores and reads users in the default Realm database. Saves run inside a transaction that is
 * committed on success and cancelled on failure, and the Realm instance opened for each save is
 * closed afterwards. Lookups call the callback synchronously, either with the first match or with
 * a no-data signal. Password reset and token requests have no local counterpart, so those methods
 * do nothing. getInstance hands out a lazily created shared instance.
 */
package app.galretro.community.repository.user

import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.User

import io.realm.Realm

class UserLocalDataSource : UserDataSource {

    override fun saveOAuthUser(user: OAuthUser) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            // A fresh OAuthUser is filled field by field from the argument, and only that copy is
            // passed to insertOrUpdate.
            val realmUser = OAuthUser()
            realmUser.apply {
                email = user.email
                accessToken = user.accessToken
                refreshToken = user.refreshToken
                userUrl = user.userUrl
            }
            realm.insertOrUpdate(realmUser)
            realm.commitTransaction()
        } finally {
            // Still in a transaction only when an exception skipped the commit; cancelling
            // discards the partial write before closing, and the exception then propagates to the
            // caller.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            realm.close()
        }
    }

    override fun saveUser(user: User) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {

            realm.copyToRealmOrUpdate(user)
            realm.commitTransaction()
        } catch (exception: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getOAuthUser(callback: GetOAuthUserCallback) {

        // findFirst yields null when no OAuthUser is stored, which routes to onDataNotAvailable.
        Realm.getDefaultInstance().where(OAuthUser::class.java).findFirst()?.let {
            callback.onOAuthUserReturned(it)
        } ?: run {
            callback.onDataNotAvailable()
        }
    }

    override fun getUser(callback: GetUserCallback, url: String) {

        // Matches on the href field equal to url and takes the first result.
        val user = Realm.getDefaultInstance().where(User::class.java).equalTo("href", url).findFirst()

        user?.let {
            callback.onUserReturned(it)
        } ?: run {
            callback.onDataNotAvailable()
        }
    }

    override fun forgotPassword(callback: ForgotPasswordCallback, url: String, email: String) {
    }

    override fun getUserToken(callback: GetUserTokenCallback, url: String) {

    }

    private object SingletonHelper {

        internal var INSTANCE: UserLocalDataSource? = null
    }

    companion object {


        /**
         * Returns a single instance of this class
         */
        fun getInstance(): UserLocalDataSource {

            // Created on the first call; every later call returns that same object.
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = UserLocalDataSource()
            }
            return SingletonHelper.INSTANCE ?: throw NullPointerException()
        }
    }
}
