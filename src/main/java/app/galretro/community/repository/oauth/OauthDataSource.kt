/*
 * Asynchronous OAuth operations (password login, biometric login, logout and biometric-token
 * fetch), each reporting its result through a callback.
 */
package app.galretro.community.repository.oauth

import android.content.Context

interface OauthDataSource {
    fun login(context: Context, username: String, password: String, callback: LoginCallback)

    fun logout(context: Context, callback: LogoutCallback)

    fun getBiometircToken(callback: GetBiometricTokenCallback)

    fun loginWithBiometrics(context: Context, biometricsToken: String, callback: LoginCallback)
}
