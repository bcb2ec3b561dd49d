/*
 * Holds one integration's listing decoded with kotlinx.serialization; SerialName maps the JSON's
 * snake_case and underscore-prefixed keys onto these properties.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of these keys is missing.
 */
@Serializable
data class IntegrationInfo(
    @SerialName("_links")
    var links: Links,
    var logo: String,
    var name: String,
    var price: Int,
    @SerialName("long_description")
    var longDescription: String,
    @SerialName("price_period")
    var pricePeriod: String,
    @SerialName("short_description")
    var shortPeriod: String
) {
    /**
     * Mirrors the nested _links object so its self entry decodes as a field.
     */
    @Serializable
    data class Links(
        var self: Link
    )
}
