package app.galretro.carelycorelibrary.handlers

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.signin.SignInFragment

class HandlerSignInFragment {
    /**
     * @param email Email passed to the sign in fragment as an argument
     * @return Fragment Returns a Fragment friendly
     */
    fun getSignInFragment(email: String): Fragment {
        val fragment = SignInFragment.newInstance()
        val args = Bundle()
        // The key SIGN_IN_EMAIL must match what SignInFragment reads.
        args.putString("SIGN_IN_EMAIL", email)
        // This replaces any arguments newInstance may have set.
        fragment.arguments = args
        return fragment
    }
}
