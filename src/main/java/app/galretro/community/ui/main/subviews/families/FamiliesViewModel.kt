/*
 * Defines an empty view model bound to FamiliesFragment's lifecycle.
 */
package app.galretro.community.ui.main.subviews.families

import androidx.lifecycle.ViewModel

class FamiliesViewModel : ViewModel()
