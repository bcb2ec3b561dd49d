/*
 * Exposes CommunityFragment.deleteReaction as a function of an href and a position, forwarding
 * both directly.
 */
package app.galretro.community.ui.main.subviews.community

class DeleteReactionReference(
    val receiver: CommunityFragment
) : (
        String,
        Int
) -> Unit {
    override fun invoke(
        href: String,
        position: Int
    ) {
        receiver.deleteReaction(href, position)
    }

}
