/*
 * Holds no state or logic; the fragment only binds it to its layout.
 */
package app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed

import androidx.lifecycle.ViewModel

class FilterCareFeedViewModel : ViewModel() {

	
}
