/*
 * Deserializes a JSON response whose provider user list is nested under "_embedded" and whose self
 * link is under "_links".
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderUsers(
    @SerialName("_embedded") var embedded: Embedded,
    @SerialName("_links") var links: Links
) {

    /**
     * The users list is read from the "provider_users" key inside "_embedded".
     */
    @Serializable
    data class Embedded(
        @SerialName("provider_users") var users: List<ProviderUser>
    )

    @Serializable
    data class Links(var self: Link)
}
