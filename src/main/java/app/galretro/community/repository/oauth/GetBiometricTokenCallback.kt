/*
 * Callback pair reporting a fetched BiometricToken or a failure.
 */
package app.galretro.community.repository.oauth

import app.galretro.community.model.BiometricToken

interface GetBiometricTokenCallback {

    fun onSuccess(response: BiometricToken)

    fun onError()
}
