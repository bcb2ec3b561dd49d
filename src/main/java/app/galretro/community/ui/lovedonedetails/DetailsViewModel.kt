/*
 * Declares a ViewModel for loved-one details that holds no state.
 */
package app.galretro.community.ui.lovedonedetails

import androidx.lifecycle.ViewModel

class DetailsViewModel : ViewModel()
