/*
 * Used by activities fetches: the Activities on success, or an error without detail.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.Activities

interface GetActivitiesCallback {
    fun onSuccessResponse(activities: Activities)
    fun onErrorResponse()
}
