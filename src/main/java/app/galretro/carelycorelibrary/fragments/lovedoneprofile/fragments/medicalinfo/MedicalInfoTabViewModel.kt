package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo

import androidx.lifecycle.ViewModel

/**
 * Holds no state; the fragment gets it and passes it to the binding.
 */
class MedicalInfoTabViewModel : ViewModel() {

}
