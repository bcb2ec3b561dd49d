/*
 * Receives stored items that have an addUrl; a JSONException thrown by onCareFeedItemsReturned is
 * caught by getPendingItems, which then cancels its transaction.
 */
package app.galretro.community.repository.carefeed

import app.galretro.community.data.realm.CareFeedItem
import io.realm.RealmResults
import org.json.JSONException

interface GetLocalCareFeedItems {

    @Throws(JSONException::class)
    fun onCareFeedItemsReturned(items: RealmResults<CareFeedItem>)

    fun onDataNotAvailable()
}
