/*
 * Used by updateCheckInItem: the returned CareFeedItem, or a no-data signal.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.CareFeedItem

interface GetCareFeedItemCallback {
    fun onCareFeedItemReturned(careFeedItem: CareFeedItem)
    fun onDataNotAvailable()
}
