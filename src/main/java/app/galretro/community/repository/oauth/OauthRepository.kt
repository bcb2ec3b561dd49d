/*
 * Runs OAuth login, biometric login, logout and refresh-token calls against endpoints looked up by
 * entry-point keys, and reports results through callbacks. Both login paths first resolve the
 * "s:provider_user_oauth" link through EntryPointRepository. They then post a body built by
 * OauthRequestHelper using the client from getClientWithoutOAuth. A 2xx response with a non-null
 * body goes to storeUserInfo, which writes tokens through SharedPreferencesHelper, saves an
 * OAuthUser and registers the device. Logout and refresh read the tokens that step stored, so they
 * rely on an earlier successful login.
 */
package app.galretro.community.repository.oauth

import android.content.Context

import app.galretro.community.api.Client
import app.galretro.community.api.Oauth
import app.galretro.community.api.OauthRequestHelper
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.model.BiometricToken
import app.galretro.community.model.LoginResponse
import app.galretro.community.repository.entrypoint.EntryPointLocalDataSource
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinkCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.profile.RegisterDeviceCallback
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.util.SharedPreferencesHelper

import okhttp3.RequestBody

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Gets two Retrofit clients and two repository singletons from the constructor's context; the
 * context itself is not kept as a field.
 */
class OauthRepository(context: Context) : OauthDataSource {

    /**
     * Resolves the "s:biometric_oauth" link, then fetches the token through clientWitAuth. A
     * missing link, a network failure, a non-2xx status and an empty body all end in onError, with
     * no detail passed on.
     */
    override fun getBiometircToken(callback: GetBiometricTokenCallback) {
        entryPointRepository.getEntryPointLink("s:biometric_oauth", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                clientWitAuth.create(Oauth::class.java).getBiometricToken(entrypointLink).enqueue(object : Callback<BiometricToken> {
                    override fun onFailure(call: Call<BiometricToken>, t: Throwable) {
                        callback.onError()
                    }

                    override fun onResponse(call: Call<BiometricToken>, response: Response<BiometricToken>) {
                        if (response.isSuccessful) {
                            val token = response.body()
                            // A 2xx response with a null body is treated the same as a failed one.
                            token?.let {
                                callback.onSuccess(it)
                            } ?: callback.onError()
                        } else {
                            callback.onError()
                        }
                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onError()
            }

        })
    }

    /**
     * Serves both login requests and the refresh request; clientWitAuth is used only by the
     * biometric-token fetch.
     */
    private val client: Retrofit = Client.getClientWithoutOAuth(context)
    private var clientWitAuth: Retrofit = Client.getClient(context)

    /**
     * Both are assigned in the init block below from the same context given to the constructor.
     */
    private val entryPointRepository: EntryPointRepository
    private val userRepository: UserRepository

    init {
        this.entryPointRepository = EntryPointRepository.getInstance(context)
        this.userRepository = UserRepository.getInstance(context)
    }

    /**
     * A missing entry-point link and a network failure both map to onDataNotAvailable. A non-2xx
     * status or an empty body maps to onLoginUnsuccessful.
     */
    override fun login(
        context: Context,
        username: String,
        password: String,
        callback: LoginCallback
    ) {
        entryPointRepository.getEntryPointLink("s:provider_user_oauth", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                performLoginRequest(context, entrypointLink, username, password, callback)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })
    }

    /**
     * Posts to the same endpoint as password login; only the request body differs, being built
     * from the biometric token instead of credentials.
     */
    override fun loginWithBiometrics(context: Context, biometricsToken: String, callback: LoginCallback) {
        entryPointRepository.getEntryPointLink("s:provider_user_oauth", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                performBiometricsLoginRequest(context, entrypointLink, biometricsToken, callback)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        })

    }

    /**
     * The stored revoke token is passed as the request URL, because storeUserInfo saves the
     * revoke_token link href under that key. When the login response had no such link,
     * storeUserInfo wrote an empty string there.
     */
    override fun logout(context: Context, callback: LogoutCallback) {
        val revokeToken = SharedPreferencesHelper.getRevokeToken(context)
        val refreshToken = SharedPreferencesHelper.getRefreshToken(context)
        performLogoutRequest(context, revokeToken, refreshToken, callback)
    }

    private fun performLoginRequest(
        context: Context,
        url: String,
        username: String,
        password: String,
        callback: LoginCallback
    ) {

        val requestBody = OauthRequestHelper.buildLoginRequestBody(context, username, password)

        client.create(Oauth::class.java).login(url, requestBody).enqueue(object : Callback<LoginResponse> {

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    // The email is saved before the body is checked, so it stays stored even if a
                    // 2xx response has no body and the login is reported unsuccessful. Biometric
                    // login later reads it back as the username.
                    SharedPreferencesHelper.setEmail(context, username)
                    val loginResponse: LoginResponse? = response.body()
                    if (loginResponse != null) {
                        storeUserInfo(context, username, loginResponse)
                        callback.onLoginSuccessful()
                    } else {
                        callback.onLoginUnsuccessful()
                    }
                } else {
                    callback.onLoginUnsuccessful()
                }
            }

        })
    }

    private fun performBiometricsLoginRequest(context: Context, url: String, biometricsToken: String, callback: LoginCallback) {
        val requestBody = OauthRequestHelper.buildBiometricsLoginRequestBody(context, biometricsToken)
        client.create(Oauth::class.java).login(url, requestBody).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    val loginResponse: LoginResponse? = response.body()
                    if (loginResponse != null) {
                        // A biometric login carries no username, so the email from an earlier
                        // password login is reused; if none was saved, the user is stored with an
                        // empty name.
                        storeUserInfo(context, SharedPreferencesHelper.getEmail(context) ?: "", loginResponse)
                        callback.onLoginSuccessful()
                    } else {
                        callback.onLoginUnsuccessful()
                    }
                } else {
                    callback.onLoginUnsuccessful()
                }
            }

        })
    }

    private fun performLogoutRequest(
        context: Context,
        url: String,
        refreshToken: String,
        callback: LogoutCallback
    ) {

        val requestBody = OauthRequestHelper.buildLogoutRequestBody(context, refreshToken)

        // The client comes from Client.getClient at call time instead of clientWitAuth. With a
        // Void body, the outcome depends only on the status code.
        Client.getClient(context).create(Oauth::class.java).logout(url, requestBody).enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback.onLogoutSuccessful()
                } else {
                    callback.onLogoutUnsuccessful()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onDataNotAvailable()
            }

        })
    }

    /**
     * Runs only after a 2xx login response with a non-null body. Missing links become empty
     * strings: for example, a response whose links.profile is null yields an OAuthUser whose
     * profile is "". The OAuthUser is saved after the four preference writes.
     */
    private fun storeUserInfo(context: Context, username: String, response: LoginResponse) {
        val accessToken = response.access_token
        val refreshToken = response.refresh_token
        val revokeToken = response.links.revoke_token?.href ?: ""
        val profile:String = response.links.profile?.href ?: ""
        val fbToken = response.firebase_token

        SharedPreferencesHelper.setAccessToken(context, accessToken)
        SharedPreferencesHelper.setRefreshToken(context, refreshToken)
        SharedPreferencesHelper.setRevokeToken(context, revokeToken)
        SharedPreferencesHelper.setFirebaseToken(context, fbToken)

        userRepository.saveOAuthUser(OAuthUser.buildUser(username, accessToken, refreshToken, profile))

        //Register the device for push with the stored FCM token
        val playerId = SharedPreferencesHelper.getFCMToken(context)
        // Both callbacks are empty, so the registration outcome is discarded and never affects the
        // login result reported by the caller.
        ProfileRepository(context).registerDevice(playerId, object : RegisterDeviceCallback{
            override fun onDataNotAvailable() {}
            override fun onRegisterDeviceSuccess() {}
        })
    }

    companion object {
        private var instance: OauthRepository? = null

        /**
         * Creates the shared repository on first call from the context passed then; contexts
         * passed on later calls are ignored.
         */
        fun getInstance(context: Context): OauthRepository {
            if (instance == null) {
                instance = OauthRepository(context)
            }
            return instance!!
        }
    }

    // Refresh Token
    @Throws(JSONException::class)
    fun generateRefreshTokenRequest(context: Context): retrofit2.Call<LoginResponse> {
        // Returns a call that has not been enqueued, so the caller decides how to execute it. It
        // targets the login endpoint through the client without OAuth, with a body built from the
        // stored refresh token, and the URL is read synchronously instead of through the
        // getEntryPointLink callback.
        val refreshToken = SharedPreferencesHelper.getRefreshToken(context)

        // Login URL is read from the locally stored entry points
        val loginUrl = EntryPointLocalDataSource.getInstance().getEntryPointLinkSync("s:provider_user_oauth")

        val requestBody = OauthRequestHelper.buildRefreshRequestBody(context, refreshToken)
        val call = client.create(Oauth::class.java).login(loginUrl, requestBody)

        return call
    }

}
