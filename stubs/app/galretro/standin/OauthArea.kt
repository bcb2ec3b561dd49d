// Stands in for the Galretro backend (see StandInServer): OAuth tokens (password, refresh and
// biometric grants), revoke, and the biometric token.
package app.galretro.standin

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object OauthArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state

        // Bad credentials and bad grants answer 400, never 401: the app's interceptor would
        // take a 401 here for an expired access token and refresh again.
        server.route("POST", "oauth/token", auth = false) { call ->
            val fields = call.fields()
            val grantType = fields["grant_type"] ?: when {
                fields.containsKey("password") -> "password"
                fields.containsKey("refresh_token") -> "refresh_token"
                else -> "biometric"
            }
            val tokens = when (grantType) {
                "password" -> state.userByEmail(fields["username"] ?: fields["email"] ?: "")
                    ?.takeIf { it.string("password") == fields["password"] }
                    ?.let { state.issueTokens(it.string("id")!!) }
                "refresh_token" -> state.refresh(fields["refresh_token"] ?: "")
                else -> state.userOfBiometricToken(fields["biometric_token"] ?: fields["token"] ?: "")
                    ?.let { state.issueTokens(it) }
            } ?: return@route Reply.error(400, "invalid_grant")
            Reply.ok(buildJsonObject {
                put("access_token", tokens.accessToken)
                put("expires_in", StandInState.ACCESS_TOKEN_SECONDS)
                put("refresh_token", tokens.refreshToken)
                put("refresh_token_expires_in", StandInState.REFRESH_TOKEN_SECONDS)
                put("scope", "community")
                put("state", fields["state"] ?: "")
                put("token_type", "Bearer")
                put("firebase_token", JsonNull)
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("oauth/token")) }
                    putJsonObject("oa:profile") { put("href", server.href("users/${tokens.userId}")) }
                    putJsonObject("oa:revoke_token") { put("href", server.href("oauth/revoke")) }
                }
            })
        }

        // The client's own credentials authenticate a revoke (RFC 7009), not the access token, which may
        // have run out: the app revokes on logout after a refused refresh.
        server.route("POST", "oauth/revoke", auth = false) { call ->
            state.revoke(call.fields()["token"] ?: "")
            Reply.noContent()
        }

        server.route("GET", "oauth/biometric") { call ->
            Reply.ok(buildJsonObject { put("biometric_token", state.issueBiometricToken(call.userId!!)) })
        }
    }
}
