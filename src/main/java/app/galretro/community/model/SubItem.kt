/*
 * Serializable comment with an optional type that defaults to null when omitted.
 */
package app.galretro.community.model

import kotlinx.serialization.Serializable

@Serializable
data class SubItem(
    val comment: String,
    val type: String? = null
)
