/*
 * Creates a ForgotPasswordFragment carrying the email under "SIGN_IN_EMAIL".
 * ForgotPasswordFragment reads this key in onActivityCreated to prefill its form.
 */
package app.galretro.carelycorelibrary.handlers

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.signin.forgotpassword.ForgotPasswordFragment

class HandlerForgotPassword {
    fun getForgotPassword(email: String): Fragment {
        val fragment = ForgotPasswordFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("SIGN_IN_EMAIL", email)
        fragment.arguments = bundle
        return fragment
    }
}
