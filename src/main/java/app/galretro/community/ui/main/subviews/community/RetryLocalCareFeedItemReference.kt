/*
 * Wraps CommunityFragment.retryLocalCareFeedItem as a function of an item and its list position,
 * forwarding both unchanged.
 */
package app.galretro.community.ui.main.subviews.community

import app.galretro.carelycorelibrary.models.CareFeedItem

class RetryLocalCareFeedItemReference(val receiver: CommunityFragment) : (CareFeedItem, Int) -> Unit {
    override fun invoke(item: CareFeedItem, pos: Int) {
        receiver.retryLocalCareFeedItem(item, pos)
    }
}
