/*
 * Reports whether a password change succeeded or data was unavailable.
 */
package app.galretro.community.repository.profile

interface ChangePasswordCallback {
    fun onPasswordChanged()
    fun onDataNotAvailable()
}
