/*
 * Serializable alert filter holding status and type key/value options, plus a self link read from
 * the "_links" field.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlertFilter (
    var status: Array<Filter>,
    var types : Array<Filter>,
    @SerialName("_links") var links : Links
) {
    @Serializable
    data class Filter(var key : String, var value: String)
    @Serializable
    data class Links(var self: Link)
}
