/*
 * Holds no state; the profile tab binds it as its viewModel variable.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile

import androidx.lifecycle.ViewModel

class ProfileTabViewModel : ViewModel() {

}
