/*
 * Models a serialized page of providers, with the list nested under "_embedded" and its navigation
 * links under "_links".
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Providers(
    @SerialName("_embedded")
    var embedded: Embedded,
    @SerialName("_links")
    var links: Links
) {
    @Serializable
    data class Embedded(
        var providers: List<Provider>
    )

    /**
     * next and prev default to null, so a page that lacks either link still decodes.
     */
    @Serializable
    data class Links(
        var self: Link,
        var next: Link? = null,
        var prev: Link? = null
    )
}
