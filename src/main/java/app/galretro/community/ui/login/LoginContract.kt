/*
 * Defines the navigation callbacks that login fragments call on their host activity.
 */
package app.galretro.community.ui.login

interface LoginContract {
    fun goToForgotPasswordFragment(email: String)
    fun forgotPassword(email: String)
    fun goToForgotPasswordConfirmation(email: String)
    fun goToLoginFragment()
    fun goToBiometricsFragment()
    fun goToBottomNavigationActivity()
}
