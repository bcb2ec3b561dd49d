/*
 * Serves as an OkHttp interceptor that, when the device reports connectivity, adds JSON, UID and
 * client-key headers (and a bearer token when withOAuth is set) before sending each request. On a
 * 401 with a stored refresh token, it runs a blocking refresh call, saves the new access token and
 * sends the request again with rebuilt headers. If the refresh fails, it shows a session-expired
 * message, logs out and restarts at the splash screen. Other failures, timeouts and missing
 * connectivity are reported through Utils().sendNonFatalAnalyticsLog, and the header, send and
 * refresh steps run under one lock on the interceptor.
 */
package app.galretro.community.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.model.LoginResponse
import app.galretro.community.repository.oauth.LogoutCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.service.ConnectivityReceiver
import app.galretro.community.util.RealmHelper
import app.galretro.community.util.SharedPreferencesHelper.Companion.deleteAccessToken
import app.galretro.community.util.SharedPreferencesHelper.Companion.deleteRefreshToken
import app.galretro.community.util.SharedPreferencesHelper.Companion.deleteSelectedProviderUrl
import app.galretro.community.util.SharedPreferencesHelper.Companion.deleteUID
import app.galretro.community.util.SharedPreferencesHelper.Companion.getAccessToken
import app.galretro.community.util.SharedPreferencesHelper.Companion.getRefreshToken
import app.galretro.community.util.SharedPreferencesHelper.Companion.getUID
import app.galretro.community.util.SharedPreferencesHelper.Companion.setAccessToken
import app.galretro.community.util.SharedPreferencesHelper.Companion.setUseFingerprintLogin
import app.galretro.community.util.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.Charset

/**
 * currentContext is used for stored preferences, string resources, the UI-thread toast and
 * starting the splash activity; withOAuth alone decides whether an Authorization header is added.
 */
class SupportInterceptor(
        private val currentContext: Context,
        private val withOAuth: Boolean
) : Interceptor {

    companion object {
        private val contentType = MediaType.get("application/json")
        private val UTF8: Charset = Charset.forName("UTF-8")
        /**
         * Top-level body key dropped from request payloads before they are logged.
         */
        private const val PASSWORD = "password"

        private const val ACCEPT_KEY = "Accept"
        private const val ACCEPT_VALUE = "application/hal+json"

        private const val X_GALRETRO_CLIENT_KEY = "X-Galretro-Client-Key"

        private const val USER_TOKEN_KEY = "Authorization"
        private const val X_GALRETRO_UID_KEY = "X-Galretro-UID"
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private const val BEARER_PREFIX = "Bearer "

        /**
         * These two codes only go into analytics logs; the caller still gets the real response or
         * exception.
         */
        private const val NOT_CONNECTION_HTTP_CODE = 502

        private const val TIME_OUT_HTTP_CODE = 503

        private const val TIME_OUT_ERROR = "TIME_OUT_ERROR"
        private const val REFRESH_TOKEN_ERROR = "Refresh token error"
        private const val NETWORK_ERROR = "NETWORK_ERROR"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val connectivityReceiver = ConnectivityReceiver()
        return if (connectivityReceiver.isConnectedOrConnecting(currentContext)) {
            try {
                // Calls through the same interceptor instance send, inspect and refresh one at a
                // time, so two 401s are never refreshed in parallel.
                synchronized(this) {
                    val builder = setHeaders(request, request.newBuilder())

                    val response = chain.proceed(builder.build())
                    //Code 401 is when the access_token has expired
                    if (!response.isSuccessful && response.code() == 401) {
                        //Check that application still has a refreshToken saved
                        val refreshToken = getRefreshToken(currentContext)
                        // With no saved refresh token, the 401 response falls through and is
                        // returned unchanged.
                        if (refreshToken != "") {
                            // The refresh call is executed synchronously on the OkHttp thread,
                            // which is already blocked in intercept.
                            val refreshResponse = runBlocking {
                                OauthRepository.getInstance(currentContext).generateRefreshTokenRequest(currentContext).execute()
                            }
                            if (refreshResponse.isSuccessful) {
                                editOauthTokens(refreshResponse)
                                // OkHttp refuses a second proceed while the 401 is still open.
                                response.close()
                                // The retry rebuilds headers from the original request, so its
                                // Authorization header carries the token just saved; this return
                                // leaves intercept directly.
                                return retryRequest(request, chain)
                            } else {
                                // The toast can only be shown when the context is an Activity;
                                // otherwise the user sees no message before the restart.
                                if (currentContext is Activity) (currentContext as? Activity)?.runOnUiThread {
                                    Utils().showMessage(
                                            currentContext.resources.getString(R.string.session_expired),
                                            Toast.LENGTH_SHORT,
                                            currentContext
                                    )
                                }
                                logout()
                                // Logged with the 401 status; the original 401 response is still
                                // returned to the caller below.
                                Utils().sendNonFatalAnalyticsLog(currentContext, REFRESH_TOKEN_ERROR, request.url().toString(), payload = if (request.method() == "GET") null else requestBody(request), httpStatus = response.code())
                            }
                        }
                    } else if (!response.isSuccessful) {
                        // Read from a cloned buffer, so the caller can still consume the error
                        // body.
                        val body = responseBody(response)
                        if (body != null)
                            Utils().sendNonFatalAnalyticsLog(currentContext, body, request.url().toString(), payload = if (request.method() == "GET") null else requestBody(request), httpStatus = response.code())
                    }

                    response
                }
            } catch (e: SocketTimeoutException) {
                Utils().sendNonFatalAnalyticsLog(currentContext, TIME_OUT_ERROR, request.url().toString(), payload = if (request.method() == "GET") null else requestBody(request), httpStatus = TIME_OUT_HTTP_CODE)
                // Sends the request one more time, with the headers added here.
                // A second timeout propagates to the caller.
                retryRequest(request, chain)
            }
        } else {
            Utils().sendNonFatalAnalyticsLog(currentContext, NETWORK_ERROR, request.url().toString(), payload = null, httpStatus = NOT_CONNECTION_HTTP_CODE)
            // Without connectivity, the request goes out without any of the headers this class
            // adds.
            chain.proceed(chain.request())
        }
    }

    private fun setHeaders(request: Request, requestBuilder: Request.Builder): Request.Builder {
        val builder = setDefaultHeaders(request, requestBuilder, currentContext)
        if (withOAuth) {
            // The token is read from preferences on every call, which is how a retry picks up a
            // refreshed value.
            builder.addHeader(USER_TOKEN_KEY, (BEARER_PREFIX + getAccessToken(currentContext)))
        }
        return builder
    }

    /**
     * Content-Type, Accept and UID are added only when the request has no Content-Type header, so
     * a request that sets its own keeps it and gets no UID header; the client key is always added.
     */
    private fun setDefaultHeaders(request: Request, requestBuilder: Request.Builder, context: Context): Request.Builder {
        val token = getUID(context)
        if (request.header(CONTENT_TYPE_KEY) == null) {
            requestBuilder.addHeader(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)
            requestBuilder.addHeader(ACCEPT_KEY, ACCEPT_VALUE)
            requestBuilder.addHeader(X_GALRETRO_UID_KEY, token)
        }
        requestBuilder.addHeader(X_GALRETRO_CLIENT_KEY, "YOUR_GALRETRO_CLIENT_KEY")
        return requestBuilder
    }

    /**
     * Returns a JSON copy of the body without the password key, for example
     * {"email":"a","password":"b"} becomes {"email":"a"}. Every value is copied in its string
     * form, so nested objects become strings.
     */
    private fun requestBody(request: Request?): String? {
        try {
            val buffer = Buffer()
            val bodyRequest = JSONObject()
            if (request != null) {
                request.body()?.writeTo(buffer)
                var bodyString = buffer.readUtf8()
                // An empty body falls back to request.toString(), which is not JSON, so the catch
                // below returns that text instead.
                if (bodyString.isEmpty())
                    bodyString = request.toString()
                try {
                    val jObjRequest = if (bodyString.isNotEmpty()) JSONObject(bodyString) else JSONObject()
                    val it = jObjRequest.keys()
                    while (it.hasNext()) {
                        val key = it.next() as String
                        val value = jObjRequest.getString(key)
                        if (key != PASSWORD)
                            bodyRequest.put(key, value)
                    }
                } catch (e: JSONException) {
                    // A body that is not a JSON object is logged verbatim, including any password
                    // it holds.
                    return bodyString
                }

            }
            // When the request is null, this is just "{}"; an IOException while writing the body
            // returns null.
            return bodyRequest.toString()
        } catch (e: IOException) {
        }

        return null
    }

    private fun responseBody(response: Response): String? {
        try {
            val responseBody = response.body()
            if (responseBody != null) {
                // An unknown length (-1) is still read; only an explicitly empty body is skipped.
                if (responseBody.contentLength() == 0L) return null
                val source = responseBody.source()
                // Buffers the whole body so the clone below can read it without draining the
                // source the caller will read.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer()
                var charset: Charset = UTF8
                val contentType = responseBody.contentType()
                if (contentType != null)
                    // The response's declared charset wins, and UTF-8 is used when none is given.
                    charset = contentType.charset(UTF8) ?: UTF8
                return buffer.clone().readString(charset)
            }
        } catch (e: IOException) {
        }

        return null
    }

    private fun editOauthTokens(refreshResponse: retrofit2.Response<LoginResponse>) {
        // Assumes a successful refresh response always has a body; only the access token is
        // replaced, and the stored refresh token stays as it was.
        val access_token = refreshResponse.body()!!.access_token
        setAccessToken(currentContext, access_token)
    }

    private fun retryRequest(request: Request, chain: Interceptor.Chain): Response {
        val requestBuilder = request.newBuilder()
        return chain.proceed(setHeaders(request, requestBuilder).build())
    }

    /**
     * Clears tokens, provider URL, UID, the fingerprint flag and local Realm data, then opens the
     * splash screen as a fresh task.
     */
    private fun restartApplication() {
        deleteAccessToken(currentContext)
        deleteRefreshToken(currentContext)
        deleteSelectedProviderUrl(currentContext)
        deleteUID(currentContext)
        setUseFingerprintLogin(currentContext, false)
        RealmHelper.deleteLocalData()
        val i = Intent(currentContext, SplashScreenActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // NEW_TASK is required when currentContext is not an Activity; CLEAR_TASK removes the old
        // screens beneath the splash.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        currentContext.startActivity(i)
        if (currentContext is Activity) currentContext.finishAffinity()
    }

    private fun logout() {
        // All three outcomes restart the app, so local session data is wiped whatever the server
        // answers.
        OauthRepository.getInstance(currentContext).logout(currentContext, object : LogoutCallback {
            override fun onLogoutSuccessful() {
                restartApplication()
            }

            override fun onLogoutUnsuccessful() {
                restartApplication()
            }

            override fun onDataNotAvailable() {
                restartApplication()
            }
        })
    }
}
