/*
 * Mutable holder of an integer type plus optional text and a key/value pair, all three null unless
 * given.
 */
package app.galretro.community.model

data class CareCircleFilters(var type: Int, var text: String? = null,
                             var key : String? = null, var value : String? = null)
