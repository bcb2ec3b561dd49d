/*
 * Converts a care feed page from the network model into its Realm entity. The page's self, next,
 * previous and add-item links are copied, and the embedded items go to RealmCareFeedItemMapper
 * with the same Context.
 */
package app.galretro.community.data.mapper.realm

import android.content.Context

import app.galretro.community.data.mapper.BaseMapperContext
import app.galretro.community.data.realm.CareFeed

import io.realm.RealmList

class RealmCareFeedMapper :
    BaseMapperContext<@JvmSuppressWildcards Context, CareFeed, app.galretro.community.model.CareFeed>() {
    override fun map1(
        o2: app.galretro.community.model.CareFeed,
        context: Context
    ): CareFeed {

        return with(CareFeed()) {

            href = o2.links.self.href
            // If the item mapper returns null, careFeedItems stays unset instead of becoming an
            // empty RealmList.
            RealmCareFeedItemMapper().map1(o2.embedded.careFeedItems, context)?.let {
                careFeedItems = RealmList()
                careFeedItems?.addAll(it)
            }

            // Next and previous links may be absent; the result is null on the first or last page.
            nextLink = o2.links.next?.href
            prevLink = o2.links.prev?.href
            addFeeditem = o2.links.add_feeditem?.href
            addCheckInItem = o2.links.addCheckInItem?.href

            return@with this
        }
    }
}
