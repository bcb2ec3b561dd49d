/*
 * Builds the fingerprint login fragments. The name-and-email variant always attaches a bundle with
 * "SIGN_IN_EMAIL" and "SIGN_IN_NAME", and null values are stored as null. The email variant takes
 * no arguments.
 */
package app.galretro.carelycorelibrary.handlers

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.signin.fingerprintlogin.FingerprintLoginFragment
import app.galretro.carelycorelibrary.fragments.signin.fingerprintloginemail.FingerPrintLoginEmailFragment

class HandlerFingerprintLoginFragment {
    fun getFingerPrintLoginFragment(name: String?, email: String?): Fragment {
        val fragment = FingerprintLoginFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("SIGN_IN_EMAIL", email)
        bundle.putString("SIGN_IN_NAME", name)
        fragment.arguments = bundle
        return fragment
    }
    fun getFingerPrintLoginEmailFragment(): Fragment {
        return FingerPrintLoginEmailFragment.newInstance()
    }
}
