/*
 * Serializable pair of flags: whether a version is available and whether it is mandatory.
 */
package app.galretro.community.model

import kotlinx.serialization.Serializable

@Serializable
data class Version(var available: Boolean, var mandatory: Boolean)
