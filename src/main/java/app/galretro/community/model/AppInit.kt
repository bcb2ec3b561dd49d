/*
 * Holds app startup data as kotlinx-serializable classes: a Version, push-token registration, and
 * a status message with maintenance flag; property names serve unchanged as serialized keys.
 */
package app.galretro.community.model

import kotlinx.serialization.Serializable

@Serializable
data class AppInit(
    var version: Version,
    var push_token: PushToken,
    var system_status: SystemStatus
) {
    @Serializable
    data class PushToken(
        var registered: Boolean
    )
    @Serializable
    data class SystemStatus(
        var message: String,
        var maintenance: Boolean
    )
}
