package app.galretro.community.ui.checkin

import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.data.realm.Activity
import app.galretro.community.data.realm.Concern
import app.galretro.community.data.realm.Mood
import app.galretro.community.data.realm.Observation
import app.galretro.community.data.realm.Vital

/**
 * Host of the check-in flow. Step screens use it to navigate, store each step's selections and
 * read the chosen share recipients.
 */
interface CheckInContract {
    /**
     * Same parameters, in the same order, as CheckInHeader.setHeader.
     */
    fun setHeader(onCloseClicked: () -> Unit, isBackVisible: Boolean, progress: Int, isEditPost: Boolean, onBackClicked: () -> Unit)
    /**
     * Each goTo method takes a list typed differently from its destination, e.g. goToMoods takes
     * activities.
     */
    fun goToMoods(activities: List<Activity>)
    fun goToActivities(observations: List<Observation>)
    fun goToObservations(vitals: List<Vital>)
    fun goToVitalsFragment(date: String, time: String)
    fun goToComment(concerns: List<Concern>)
    fun goToConcerns(moods: List<Mood>)
    fun updateCheckInItem(comment: String)
    fun setMoods(moods: List<Mood>)
    fun setActivities(activities: List<Activity>)
    fun setObservations(observations: List<Observation>)
    fun setVitals(vitals: List<Vital>)
    fun setConcerns(concerns: List<Concern>)
    fun goToShareCaregivers(comment: String)
    fun setProviderUsersSelected(providerUsersSelected: List<ShareUser>)
    fun setCaregiversSelected(caregivers: List<ShareUser>)
    fun getProviderUsersSelected(): List<ShareUser>
    fun getCaregiversSelected(): List<ShareUser>
    fun showCloseDialog()
}
