/*
 * Kotlinx.serialization model of a login token response, with a nested class for its "_links"
 * object.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys as written, apart from links. firebase_token may be null but
 * has no default, so default Json settings still require its key.
 */
@Serializable
data class LoginResponse(
    var access_token: String,
    @SerialName("_links")
    var links: Links,
    var expires_in: Int,
    var refresh_token: String,
    var refresh_token_expires_in: Int,
    var scope: String,
    var state: String,
    var token_type: String,
    var firebase_token: String?
) {
    /**
     * Only self is required here; profile and revoke_token default to null when their "oa:" keys
     * are absent.
     */
    @Serializable
    data class Links(
        var self: Link,
        @SerialName("oa:profile")
        var profile: Link? = null,
        @SerialName("oa:revoke_token")
        var revoke_token: Link? = null
    )
}
