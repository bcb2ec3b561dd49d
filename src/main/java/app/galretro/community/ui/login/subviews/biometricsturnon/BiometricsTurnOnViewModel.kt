/*
 * Holds no state; the fragment binds it to its layout.
 */
package app.galretro.community.ui.login.subviews.biometricsturnon

import androidx.lifecycle.ViewModel

class BiometricsTurnOnViewModel : ViewModel() {
}
