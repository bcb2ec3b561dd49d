/*
 * Adapts CommunityFragment.createReaction to a plain five-argument function type, passing every
 * argument through unchanged and in order.
 */
package app.galretro.community.ui.main.subviews.community

class CreateReactionReference(val receiver: CommunityFragment) : (String, String, Int, String?, String?) -> Unit {
    override fun invoke(careFeedItemUrl: String, code: String, pos: Int, href: String?, userUrl: String?) {
        receiver.createReaction(careFeedItemUrl, code, pos, href, userUrl)
    }
}
