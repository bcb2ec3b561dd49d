/*
 * Empty ViewModel that the biometrics turn-on fragment assigns to its binding's viewModel
 * variable.
 */
package app.galretro.carelycorelibrary.fragments.signin.biometricsturnon

import androidx.lifecycle.ViewModel

class BiometricsTurnOnViewModel : ViewModel() {

}
