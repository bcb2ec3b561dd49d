/*
 * Fetches activities, moods and concerns through the check-in repository on the worker thread that
 * the BackgroundTask base class starts. Calling execute() runs doInBackground, which issues the
 * three requests in this order, and then onPostExecute is posted to the UI thread. Each request
 * hands the repository its own callback object with a success and an error branch.
 */
package app.galretro.community

import android.app.Activity

import app.galretro.community.data.realm.Activities
import app.galretro.community.data.realm.Concerns
import app.galretro.community.data.realm.Moods
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetActivitiesCallback
import app.galretro.community.repository.checkin.GetConcernsCallback
import app.galretro.community.repository.checkin.GetMoodsCallback

class EndpointsAsync(activity: Activity) : BackgroundTask(activity) {

    private val currentActivity: Activity = activity
    val repository: CheckInRepository?

    init {
        // The property is nullable, so the safe calls below skip every request when getInstance
        // returns null.
        repository = CheckInRepository.getInstance(currentActivity)
    }

    /**
     * Runs on the thread created by BackgroundTask, not on the UI thread.
     */
    override fun doInBackground() {
        getActivities()
        getMoods()
        geConcerns()
    }

    override fun onPostExecute() {

    }

    private fun getActivities() {
        // Success delivers the whole Activities result, while the error branch receives no details
        // about the failure.
        repository?.getActivities(object : GetActivitiesCallback {
            override fun onSuccessResponse(activities: Activities) {
                /* No implementation yet */
            }

            override fun onErrorResponse() {
                /* TODO: Manage error */
            }
        })
    }


    private fun getMoods() {
        repository?.getMoods(object : GetMoodsCallback {
            override fun onSuccessResponse(moods: Moods) {
                /* No implementation yet */
            }

            override fun onErrorResponse() {
                /* TODO: Manage error */
            }
        })
    }

    private fun geConcerns() {
        repository?.getConcerns(object : GetConcernsCallback {
            override fun onSuccessResponse(concerns: Concerns) {
                /* No implementation yet */
            }

            override fun onErrorResponse() {
                /* TODO: Manage error */
            }
        })
    }

}
