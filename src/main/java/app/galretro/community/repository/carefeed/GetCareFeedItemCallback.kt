/*
 * Single-item result; onDataNotAvailable means a missing item or a failed local write.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.CareFeedItem

interface GetCareFeedItemCallback {

    fun onCareFeedItemReturned(careFeedItem: CareFeedItem)

    fun onDataNotAvailable()

}
