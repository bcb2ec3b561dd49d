/*
 * Declares the calls a check-in host exposes to its steps: header setup, navigation calls that
 * each hand over one list of collected items (or a date and time, or the comment text), setters
 * that store each item list, and paired setters and getters for the selected provider users and
 * caregivers.
 */
package app.galretro.community.ui.checkin

import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.data.realm.Activity
import app.galretro.community.data.realm.Concern
import app.galretro.community.data.realm.Mood
import app.galretro.community.data.realm.Observation
import app.galretro.community.data.realm.Vital

interface CheckInContract {
    /**
     * Same parameters, in the same order, as CheckInHeader.setHeader, so a host can pass them
     * straight through.
     */
    fun setHeader(onCloseClicked: () -> Unit, isBackVisible: Boolean, progress: Int, isEditPost: Boolean, onBackClicked: () -> Unit)
    fun goToMoods(activities: MutableList<Activity>)
    fun goToActivities(observations: MutableList<Observation>)
    fun goToObservations(vitals: MutableList<Vital>)
    fun goToVitalsFragment(date: String, time: String)
    fun goToComment(concerns: MutableList<Concern>)
    fun goToConcerns(moods: MutableList<Mood>)
    fun updateCheckInItem(comment: String)
    fun setMoods(moods: MutableList<Mood>)
    fun setActivities(activities: MutableList<Activity>)
    fun setObservations(observations: MutableList<Observation>)
    fun setVitals(vitals: MutableList<Vital>)
    fun setConcerns(concerns: MutableList<Concern>)
    fun goToShareCaregivers(comment: String)
    fun setProviderUsersSelected(providerUsersSelected: MutableList<ShareUser>)
    fun setCaregiversSelected(caregivers: MutableList<ShareUser>)
    /**
     * Returns List while the matching setter takes MutableList.
     */
    fun getProviderUsersSelected(): List<ShareUser>
    fun getCaregiversSelected(): List<ShareUser>
    fun showCloseDialog()
}
