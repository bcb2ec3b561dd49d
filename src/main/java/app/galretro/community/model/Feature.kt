/*
 * Decodes a feature record with kotlinx.serialization, where SerialName maps snake_case JSON keys
 * onto properties and the nested Links and Option types decode sub-objects.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class Feature(
    @SerialName("_links")
    var links: Links,
    var description: String,
    var enabled: Boolean,
    @SerialName("feature_id")
    var featureId: String,
    @SerialName("integration_id")
    var integrationId: String,
    var name: String,
    var order: Int,
    @SerialName("parent_feature_id")
    var parentFeature: String,
    var type: String,
    var value: String,
    var options: Array<Option>
    ) {
    @Serializable
    data class Links(
        var self: Link,
        var icon: Link
    )

    /**
     * Each entry of the options array requires key, value and order.
     */
    @Serializable
    data class Option(
        var key: String,
        var value: String,
        var order: Int
    )

}
