/*
 * Actions the settings screen asks its host activity to carry out.
 */
package app.galretro.carelycorelibrary.fragments.settings

interface SettingsContract {
    fun onSignOut()
    fun onEditProfile()
    fun onChangePassword()
    fun onSetBiometrics()
    fun onAnalytics()
}
