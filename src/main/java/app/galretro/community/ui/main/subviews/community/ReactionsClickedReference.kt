/*
 * Forwards a care feed item unchanged to CommunityFragment.onReactionsClicked through a
 * one-argument function type.
 */
package app.galretro.community.ui.main.subviews.community

import app.galretro.carelycorelibrary.models.CareFeedItem

class ReactionsClickedReference(val receiver: CommunityFragment) : (CareFeedItem) -> Unit {
    override fun invoke(item: CareFeedItem) {
        receiver.onReactionsClicked(item)
    }
}
