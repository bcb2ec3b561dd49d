/*
 * Holds a required integer type plus optional text and two key/value string pairs, all mutable and
 * null by default.
 */
package app.galretro.community.model

data class AlertFilters(
    var type: Int,

    var text: String? = null,

    var statusKey: String? = null,
    var statusValue: String? = null,
    var valueKey: String? = null,
    var valueValue: String? = null,
)
