/*
 * Empty ViewModel bound to the share fragment's layout, holding no state.
 */
package app.galretro.community.ui.checkin.subviews.checkincircleshare

import androidx.lifecycle.ViewModel

class CheckInShareViewModel : ViewModel() {

}
