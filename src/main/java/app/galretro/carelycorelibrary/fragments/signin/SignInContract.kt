/*
 * Declares what SignInFragment's host provides: login, sign-up and password-recovery navigation,
 * and device registration reporting through a String callback.
 */
package app.galretro.carelycorelibrary.fragments.signin

/**
 * SignInContract of [SignInFragment]
 */
interface SignInContract {

    fun goToSignInFragment()

    fun login(email: String, password: String)

    fun onSignUpClicked()

    fun goToForgotPasswordFragment(email: String)

    fun forgotPassword(email: String)

    fun registerDevice(uuid: String, token: String, callback: (String) -> Unit)
}
