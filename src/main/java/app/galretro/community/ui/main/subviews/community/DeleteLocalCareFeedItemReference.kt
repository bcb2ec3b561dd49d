/*
 * Wraps CommunityFragment.deleteLocalCareFeedItem as a function taking an item and its list
 * position, forwarding both unchanged.
 */
package app.galretro.community.ui.main.subviews.community

import app.galretro.carelycorelibrary.models.CareFeedItem

class DeleteLocalCareFeedItemReference(val receiver: CommunityFragment) : (CareFeedItem, Int) -> Unit {
    override fun invoke(item: CareFeedItem, pos: Int) {
        receiver.deleteLocalCareFeedItem(item, pos)
    }
}
