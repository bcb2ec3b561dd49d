/*
 * Builds the request bodies for login, biometric login, token refresh and logout as JSON text sent
 * as application/json. The three grant builders start from clientJson, which adds grant_type and
 * the client id read from a string resource, then add their own fields.
 */
package app.galretro.community.api

import android.content.Context
import app.galretro.community.R
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the JSON bodies of the token calls. Every grant goes to the same token link, so the
 * grant_type key tells them apart.
 */
object OauthRequestHelper {

    private val contentType = MediaType.get("application/json")

    @Throws(JSONException::class)
    fun buildLoginRequestBody(context: Context, username: String, password: String): RequestBody {
        // Body holds grant_type password, client_id, username and password.
        val json = clientJson(context, "password")
        json.put("username", username)
        json.put("password", password)
        return RequestBody.create(contentType, json.toString())
    }

    @Throws(JSONException::class)
    fun buildBiometricsLoginRequestBody(context: Context, biometricsToken: String): RequestBody {
        // Body holds grant_type biometric, client_id and biometric_token.
        val json = clientJson(context, "biometric")
        json.put("biometric_token", biometricsToken)
        return RequestBody.create(contentType, json.toString())
    }

    @Throws(JSONException::class)
    fun buildRefreshRequestBody(context: Context, refreshToken: String): RequestBody {
        // Body holds grant_type refresh_token, client_id and the refresh_token itself.
        val json = clientJson(context, "refresh_token")
        json.put("refresh_token", refreshToken)
        return RequestBody.create(contentType, json.toString())
    }

    /**
     * Revokes the refresh token and the access tokens issued with it.
     */
    @Throws(JSONException::class)
    fun buildLogoutRequestBody(context: Context, refreshToken: String): RequestBody {
        // Logout skips clientJson. It carries no grant_type and names the token's kind with
        // token_type_hint instead.
        val json = JSONObject()
        json.put("client_id", context.getString(R.string.oauth_client_id))
        json.put("token", refreshToken)
        json.put("token_type_hint", "refresh_token")
        return RequestBody.create(contentType, json.toString())
    }

    private fun clientJson(context: Context, grantType: String): JSONObject {
        val json = JSONObject()
        json.put("grant_type", grantType)
        json.put("client_id", context.getString(R.string.oauth_client_id))
        return json
    }
}
