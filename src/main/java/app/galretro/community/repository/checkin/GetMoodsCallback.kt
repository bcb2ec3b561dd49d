/*
 * Used by moods fetches: the Moods on success, or an error without detail.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.Moods

interface GetMoodsCallback {
    fun onSuccessResponse(moods: Moods)
    fun onErrorResponse()
}
