/*
 * Holds one token string, which kotlinx.serialization reads and writes under the JSON key
 * biometric_token.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BiometricToken(@SerialName("biometric_token") var biometricToken: String)
