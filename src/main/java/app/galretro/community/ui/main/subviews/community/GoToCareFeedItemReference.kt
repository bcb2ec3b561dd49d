/*
 * Forwards a position, a scroll position and a delete flag to CommunityFragment.goToCareFeedItem,
 * unchanged and in order.
 */
package app.galretro.community.ui.main.subviews.community

class GoToCareFeedItemReference(val receiver: CommunityFragment) : (Int, Int, Boolean) -> Unit {
    override fun invoke(pos: Int, scrollPos: Int, showDelete: Boolean) {
        receiver.goToCareFeedItem(pos, scrollPos, showDelete)
    }
}
