/*
 * Holds a token string and its links object for kotlinx serialization, with links read from the
 * JSON key _links.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FirebaseToken(var token: String, @SerialName("_links")var links: Links) {
    @Serializable
    data class Links(var self: Link)
}
