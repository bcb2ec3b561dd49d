/*
 * ViewModel with no state that the filter fragment binds to its layout.
 */
package app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle

import androidx.lifecycle.ViewModel

class FilterCareCircleViewModel : ViewModel()
