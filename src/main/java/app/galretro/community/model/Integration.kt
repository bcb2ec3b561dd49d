/*
 * Models an integration decoded with kotlinx.serialization, mapping the JSON keys
 * status_description, _links and _embedded onto properties and the nested Links and Embedded
 * classes.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Integration(
    var status: String,
    @SerialName("status_description")
    var statusDescription: String,
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded
) {

    /**
     * providerFacilitiesHref defaults to null, so decoding accepts JSON without the
     * i:provider_facilities key; self has no default and must be present.
     */
    @Serializable
    data class Links(
        var self: Link,
        @SerialName("i:provider_facilities")
        var providerFacilitiesHref: Link? = null
    )

    @Serializable
    data class Embedded(
        @SerialName("i:features")
        var features: Array<Feature>,
        @SerialName("i:integration")
        var integration: IntegrationInfo
    )
}
