/*
 * Creates a ForgotPasswordConfirmationFragment through its constructor and passes the email under
 * "FORGOT_EMAIL", a key different from the sign-in screens.
 */
package app.galretro.carelycorelibrary.handlers

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation.ForgotPasswordConfirmationFragment

class HandlerForgotPasswordConfirmation {
    fun getForgotPasswordConfirmation(email: String): Fragment {
        val forgotPasswordConfirmationFragment: Fragment = ForgotPasswordConfirmationFragment()
        val bundle = Bundle()
        bundle.putString("FORGOT_EMAIL", email)
        forgotPasswordConfirmationFragment.arguments = bundle
        return forgotPasswordConfirmationFragment
    }
}
