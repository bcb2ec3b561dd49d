/*
 * Reads and changes the signed-in user's profile through a Retrofit client, and turns API
 * responses into the realm Profile model. Most operations first ask UserRepository for the OAuth
 * user and use its userUrl as the endpoint. They then send a request through the api Profile
 * interface and report back through the caller's callback. registerDevice adds a step: it loads
 * the profile to learn its device-registration link before posting the token. JSON bodies come
 * from private builders, and the companion object hands out one shared instance.
 */
package app.galretro.community.repository.profile

import android.content.Context
import android.net.Uri

import app.galretro.community.api.Client
import app.galretro.community.model.Profile
import app.galretro.community.repository.user.GetOAuthUserCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.data.realm.OAuthUser

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Remote side of ProfileDataSource: every result comes back asynchronously on the callback passed
 * to each method.
 */
class ProfileRemoteDataSource constructor(context: Context) : ProfileDataSource {

    /**
     * Set once in init; each method dereferences it with !!, so it must stay non-null after
     * construction.
     */
    var client: Retrofit? = null
    private val userRepository: UserRepository

    /**
     * Both dependencies are built from the constructor's context, so they exist before any request
     * method can run.
     */
    init {
        client = Client.getClient(context)
        userRepository = UserRepository.getInstance(context)
    }

    /**
     * Two asynchronous hops: the OAuth lookup supplies user.userUrl, then the profile GET runs
     * against it. A missing user, a network failure or a non-success status all end in
     * onDataNotAvailable.
     */
    override fun getProfile(callback: GetProfileCallback) {
        userRepository.getOAuthUser(object : GetOAuthUserCallback {
            override fun onOAuthUserReturned(user: OAuthUser) {
                client!!.create(app.galretro.community.api.Profile::class.java).getProfile(user.userUrl).enqueue(object : retrofit2.Callback<Profile> {
                    override fun onFailure(call: Call<Profile>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }

                    override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                        if (response.isSuccessful) {
                            response.body()?.let { callback.onProfileReturned(buildProfileFromResponse(it)) }
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                })
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }

        })
    }

    /**
     * Skips the OAuth lookup and requests the URL given by the caller, then converts the reply the
     * same way getProfile does.
     */
    override fun getProviderUserProfile(callback: GetProfileCallback, providerUserUrl: String, email: String?) {
        client!!.create(app.galretro.community.api.Profile::class.java).getProfile(providerUserUrl).enqueue(object : retrofit2.Callback<Profile> {
            override fun onFailure(call: Call<Profile>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                if (response.isSuccessful) {
                    response.body()?.let { callback.onProfileReturned(buildProfileFromResponse(it)) }
                } else {
                    callback.onDataNotAvailable()
                }
            }

        })
    }

    /**
     * Sends name, email, phone and title to the user's URL. The caller receives the profile built
     * from the server's reply, not the object that was passed in.
     */
    override fun updateProfile(profile: app.galretro.community.data.realm.Profile, callback: UpdateProfileCallback) {
        userRepository.getOAuthUser(object : GetOAuthUserCallback {
            override fun onOAuthUserReturned(user: OAuthUser) {
                val requestBody = buildUpdateProfileRequestBody(profile)
                client!!.create(app.galretro.community.api.Profile::class.java)
                        .updateProfile(user.userUrl, requestBody).enqueue(object : retrofit2.Callback<Profile> {
                            override fun onFailure(call: Call<Profile>, t: Throwable) {
                                callback.onDataNotAvailable()
                            }

                            override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                                if (response.isSuccessful) {
                                    response.body()?.let { callback.onProfileUpdated(buildProfileFromResponse(it)) }
                                } else {
                                    callback.onDataNotAvailable()
                                }
                            }
                        })
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }

        })
    }

    /**
     * Reuses the updateProfile endpoint with a body holding only the password. The reply body is
     * ignored; a success status alone triggers onPasswordChanged.
     */
    override fun changePassword(password: String, callback: ChangePasswordCallback) {
        userRepository.getOAuthUser(object : GetOAuthUserCallback {
            override fun onOAuthUserReturned(user: OAuthUser) {
                val requestBody = buildChangePasswordRequestBody(password)
                client!!.create(app.galretro.community.api.Profile::class.java)
                        .updateProfile(user.userUrl, requestBody).enqueue(object : retrofit2.Callback<Profile> {
                            override fun onFailure(call: Call<Profile>, t: Throwable) {
                                callback.onDataNotAvailable()
                            }

                            override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                                if (response.isSuccessful) {
                                    callback.onPasswordChanged()
                                } else {
                                    callback.onDataNotAvailable()
                                }
                            }
                        })
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }

        })
    }

    /**
     * Posts the photo as a multipart part named "file" to the caller-supplied url. Success and
     * failure map to onSuccessResponse and onErrorResponse rather than onDataNotAvailable.
     */
    override fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri) {
        // The Uri's path is read as a local file path, and the file's name becomes the part's
        // filename.
        val file = File(photo.path)
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val requestApi = this.client!!.create(app.galretro.community.api.Profile::class.java)
        requestApi.uploadPhoto(url, part).enqueue(object : retrofit2.Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onSuccessResponse()
                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onErrorResponse()
            }
        })
    }

    /**
     * Makes three asynchronous calls in a row. getProfile does the OAuth lookup and the profile
     * GET, and only then is the token posted to profile.registerDeviceUrl. Failure at any stage
     * reaches onDataNotAvailable.
     */
    override fun registerDevice(token: String, callback: RegisterDeviceCallback) {
        getProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: app.galretro.community.data.realm.Profile) {
                val requestBody = buildRegisterDeviceRequestBody(token)
                val api = client!!.create(app.galretro.community.api.Profile::class.java)
                api.registerDevice(profile.registerDeviceUrl, requestBody).enqueue(object : retrofit2.Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        if (response.isSuccessful) {
                            callback.onRegisterDeviceSuccess()
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })
    }

    override fun saveProfile(profile: app.galretro.community.data.realm.Profile) {

    }

    /**
     * JSON keys are the server's field names; note "phone_number" for profile.phone. With
     * org.json, putting a null value removes the key, so a null title is left out of the body
     * rather than sent as null.
     */
    private fun buildUpdateProfileRequestBody(profile: app.galretro.community.data.realm.Profile): RequestBody {
        val jsonBody = JSONObject()
        jsonBody.put("name", profile.name)
        jsonBody.put("email", profile.email)
        jsonBody.put("phone_number", profile.phone)
        jsonBody.put("title", profile.title)
        return RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
    }

    /**
     * Produces a body such as {"password":"..."} with only the one key.
     */
    private fun buildChangePasswordRequestBody(password: String): RequestBody {
        val jsonBody = JSONObject()
        jsonBody.put("password", password)
        return RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
    }

    /**
     * Produces a body holding only the device token under "token".
     */
    private fun buildRegisterDeviceRequestBody(token: String): RequestBody {
        val jsonBody = JSONObject()
        jsonBody.put("token", token)
        return RequestBody.create(MediaType.parse("application/json"), jsonBody.toString())
    }

    /**
     * Flattens the API Profile and its links into the realm Profile. Only the href of each link is
     * kept.
     */
    private fun buildProfileFromResponse(responseBody: Profile): app.galretro.community.data.realm.Profile {
        var photoUrl = ""
        // links.photo must be non-null because of the !!. With two photo links the first href is
        // used; with none, photoUrl stays "".
        if (responseBody.links.photo!!.size > 0)
            photoUrl = responseBody.links.photo!![0].href

        return app.galretro.community.data.realm.Profile.buildProfile(
                responseBody.email,
                responseBody.phoneNumber,
                responseBody.name,
                responseBody.title,
                photoUrl,
                responseBody.links.uploadPhotoUrl.href,
                responseBody.links.registerDeviceUrl.href
        )
    }

    companion object {

        /**
         * Holds the one shared instance that getInstance creates on its first call.
         */
        private var instance: ProfileRemoteDataSource? = null

        /**
         * Builds the instance from the context on the first call; later calls return that same
         * instance and ignore their context argument.
         */
        fun getInstance(context: Context): ProfileRemoteDataSource {
            if (instance == null)
                instance = ProfileRemoteDataSource(context)

            return instance!!
        }
    }
}
