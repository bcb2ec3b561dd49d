/*
 * Used by concerns fetches: the Concerns on success, or an error without detail.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.Concerns

interface GetConcernsCallback {
    fun onSuccessResponse(concerns: Concerns)
    fun onErrorResponse()
}
