/*
 * Returns a new BiometricsTurnOnFragment, typed as a plain Fragment and given no arguments.
 */
package app.galretro.carelycorelibrary.handlers

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.signin.biometricsturnon.BiometricsTurnOnFragment

class HandlerBiometricsTurnOnFragment {
    fun getBiometricsTurnOnFragment(): Fragment {
        return BiometricsTurnOnFragment.newInstance()
    }
}
