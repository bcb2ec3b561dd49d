package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import app.galretro.carelycorelibrary.models.CareFeedItem

/**
 * Opens the creator's profile modal from the name. It passes false, while the Provider listeners
 * pass true with the same other arguments.
 */
class CreatorNameClickListener(
    private val feedItem: CareFeedItem,
    private val adapter: CommunityListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The chat URL and loved-one id are null when the item has no loved one, and are passed on
        // as null.
        adapter.showProfileModalActions.showProfileModal(
            feedItem.creator,
            false,
            feedItem.lovedOne?.addProviderChatUrl,
            item.creatorInfoHref,
            item.lovedOne?.id
        )
    }
}
