/*
 * Sets out the calls a view for one observation's details answers: header, adding, parent link,
 * add button and going back.
 */
package app.galretro.community.ui.checkin.subviews.checkinobservations

import app.galretro.community.data.realm.Observation

interface CheckInObservationsDetailsContract {
    fun setHeader(viewModel: Observation)
    fun addObservation(observation: Observation)
    fun setParent(parent: CheckInObservationsFragment)
    fun setEnableAddButton(value: Boolean)
    fun goBack()
}
