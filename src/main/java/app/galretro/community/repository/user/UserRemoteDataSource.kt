/*
 * Fetches user data over the network with Retrofit, using a client built from the given Context.
 * Each request is enqueued, so results arrive later through Retrofit's callback and are translated
 * into the repository callbacks. Transport failures, unsuccessful HTTP statuses and missing bodies
 * all become no-data or error signals. User responses are converted to the Realm user type before
 * being handed on. Saving users and reading the OAuth user do nothing here.
 */
package app.galretro.community.repository.user

import android.content.Context

import app.galretro.community.api.Client
import app.galretro.community.api.User
import app.galretro.community.data.mapper.realm.RealmUserMapper
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.model.FirebaseToken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class UserRemoteDataSource(private val context: Context) : UserDataSource {

    /**
     * Built once per instance; every request creates its service interface from this client.
     */
    private var client: Retrofit = Client.getClient(context)

    override fun getOAuthUser(callback: GetOAuthUserCallback) {
    }

    override fun getUser(callback: GetUserCallback, url: String) {

        // The api User interface declares the endpoints; its response type is the model User,
        // which differs from the Realm User given to the callback.
        val call = client.create(User::class.java).getUser(url)
        call.enqueue(object : Callback<app.galretro.community.model.User> {

            override fun onFailure(call: Call<app.galretro.community.model.User>, t: Throwable) {

                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<app.galretro.community.model.User>, response: Response<app.galretro.community.model.User>) {

                // A 2xx status with an empty body is treated the same as a failed request.
                if (response.isSuccessful) {

                    response.body()?.let {

                        val mapper = RealmUserMapper()
                        // map1 converts the network model into the Realm User that GetUserCallback
                        // expects.
                        callback.onUserReturned(mapper.map1(it))
                    } ?: run {
                        callback.onDataNotAvailable()
                    }
                } else {

                    callback.onDataNotAvailable()
                }
            }
        })

    }

    override fun saveOAuthUser(user: OAuthUser) {
    }

    override fun saveUser(user: app.galretro.community.data.realm.User) {
    }

    override fun forgotPassword(callback: ForgotPasswordCallback, url: String, email: String) {

        val call = client.create(User::class.java).forgotPassword(url, email)
        call.enqueue(object : Callback<Void> {

            override fun onFailure(call: Call<Void>, t: Throwable) {

                callback.onErrorResponse()
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                when {
                    // A 400 status means the email was rejected; any other 2xx such as 204 is
                    // success, and every other status, for example 404 or 500, is a general error.
                    response.code() == 400 -> callback.onIncorrectEmailResponse()
                    response.isSuccessful -> callback.onSuccessResponse()
                    else -> callback.onErrorResponse()
                }
            }
        })
    }

    override fun getUserToken(callback: GetUserTokenCallback, url: String) {

        // The FirebaseToken body carries the token string that is passed on to the callback.
        val call = client.create(User::class.java).getFirebaseToken(url)
        call.enqueue(object : Callback<FirebaseToken> {

            override fun onFailure(call: Call<FirebaseToken>, t: Throwable) {

                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<FirebaseToken>, response: Response<FirebaseToken>) {

                if (response.isSuccessful) {

                    response.body()?.let {

                        callback.onTokenReturned(it.token)
                    } ?: run {
                        callback.onDataNotAvailable()
                    }
                } else {

                    callback.onDataNotAvailable()
                }
            }
        })
    }

    private object SingletonHelper {

        internal var INSTANCE: UserRemoteDataSource? = null
    }

    companion object {

        /**
         * Returns a single instance of this class
         */
        fun getInstance(context: Context): UserRemoteDataSource {

            // The Context from the first call builds the client; later calls ignore their argument
            // and return the existing instance.
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = UserRemoteDataSource(context)
            }
            return SingletonHelper.INSTANCE ?: throw NullPointerException()
        }
    }
}
