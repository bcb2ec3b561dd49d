/*
 * Used by createCheckInItem: the created item as a CareFeedItem, or no data.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.CareFeedItem

interface GetCheckInItemCallback {
    fun onCheckInItemReturned(checkInItem: CareFeedItem)
    fun onDataNotAvailable()
}
