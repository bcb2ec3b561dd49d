/*
 * Used by condition fetches: one Condition on success, or an error without detail.
 */
package app.galretro.community.repository.condition

import app.galretro.community.data.realm.Condition

interface GetConditionsCallback {
    fun onSuccessResponse(condition: Condition)
    fun onErrorResponse()
}
