/*
 * Holds a reaction listing decoded by kotlinx.serialization from JSON: per-type counts, a self
 * link, the embedded reactions and, optionally, the current user's reaction. The nested classes
 * follow the JSON nesting, and @SerialName maps keys such as "_links" and "cf:user" to Kotlin
 * names.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetReactionResponse(
    var counts: Counts,
    @SerialName("_links") var links: Links,
    @SerialName("_embedded") var embedded: Embedded,
) {
    @Serializable
    data class Links(
        var self: Link
    )

    @Serializable
    data class Embedded(
        @SerialName("cfr:reactions") var reactions: Array<Reaction>,
        @SerialName("cfr:current_user") var currentUser: CurrentUser? = null,
    ) {
        @Serializable
        data class Reaction(
            var reaction: String,
            @SerialName("_links") var links: Links,
            @SerialName("_embedded") var embedded: Embedded,
        ) {
            @Serializable
            data class Embedded(
                @SerialName("cf:user") var user: ReactionUser,
            )
        }

        @Serializable
        data class CurrentUser(
            var reation: String,
            @SerialName("_links") var links: Links,
            @SerialName("_embedded") var embedded: Embedded,
        ) {
            @Serializable
            data class Links(
                var self: Link,
            )

            @Serializable
            data class Embedded(
                @SerialName("cf:user") var user: ReactionUser,
            )
        }
    }


    @Serializable
    data class Counts(
        @SerialName("cf:reactions") var reactions: Array<Reaction>? = null
    ) {
        @Serializable
        data class Reaction(
            var angry: String,
            var dislike: String,
            var like: String,
            var love: String,
            var sad: String,
        )
    }
}
