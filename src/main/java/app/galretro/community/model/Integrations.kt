/*
 * Models a kotlinx.serialization payload whose "_links" and "_embedded" keys carry a self Link and
 * a list of Integration entries.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Integrations(
    @SerialName("_links")
    var links : Links,
    @SerialName("_embedded")
    var embedded : Embedded
) {
    @Serializable
    data class Links(
        var self : Link
    )
    @Serializable
    data class Embedded(
        var integrations : ArrayList<Integration>
    )
}
