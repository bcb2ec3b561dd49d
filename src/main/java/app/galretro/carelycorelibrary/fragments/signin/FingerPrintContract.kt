/*
 * Declares the callbacks a host must implement for the fingerprint sign-in screen: credential
 * login, navigation to email login or password recovery, and handling the fingerprint opt-in
 * choices.
 */
package app.galretro.carelycorelibrary.fragments.signin

import android.view.View

/**
 * Contract for the fingerprint sign in screen
 */
interface FingerPrintContract {

    fun loginFingerPrintContract(email: String, password: String)

    fun goToFingerprintLoginWithEmail()

    fun goToForgotPasswordFragment(email: String)

    fun openFingerprintPrompt()

    fun onTurnOnTouchIdClicked(view: View?)

    fun onWillDoItLaterClicked()

    fun onDoNotShowMeAgainClicked()

}
