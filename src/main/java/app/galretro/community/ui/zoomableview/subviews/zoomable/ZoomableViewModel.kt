/*
 * An empty view model with no state, bound to the layout as viewmodel.
 */
package app.galretro.community.ui.zoomableview.subviews.zoomable

import androidx.lifecycle.ViewModel

class ZoomableViewModel : ViewModel()
