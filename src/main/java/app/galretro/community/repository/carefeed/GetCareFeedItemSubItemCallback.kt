/*
 * Returns one sub-item on success, or signals an error with no detail.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.SubItem

interface GetCareFeedItemSubItemCallback {

    fun onSuccessResponse(careFeedItemSubItem: SubItem)

    fun onErrorResponse()

}
