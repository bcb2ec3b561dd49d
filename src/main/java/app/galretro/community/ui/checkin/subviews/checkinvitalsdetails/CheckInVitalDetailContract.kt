/*
 * Declares the two calls a vitals detail page accepts from its owning vitals screen.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails

import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment

interface CheckInVitalDetailContract {

    fun setParent(parent: CheckInVitalsFragment)
    fun setEnableAddButton(enable: Boolean)
}
