/*
 * Decodes a paged JSON response, with loved-one records nested under "_embedded" and navigation
 * links under "_links"; both keys must be present.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LovedOnes(
    @SerialName("_embedded")
    var embedded: Embedded,
    @SerialName("_links")
    var links: Links,

) {
    @Serializable
    data class Embedded(

        @SerialName("lovedones")
        var lovedOnes: List<LovedOne>,
    )

    /**
     * self is required, while next and prev decode to null when their keys are absent.
     */
    @Serializable
    data class Links(

        var self: Link,

        @SerialName("next")
        var next: Link? = null,
        @SerialName("prev")
        var prev: Link? = null,

    )
}
