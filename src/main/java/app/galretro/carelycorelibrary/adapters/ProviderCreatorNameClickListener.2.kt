package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import app.galretro.carelycorelibrary.models.CareFeedItem

/**
 * Same as CreatorNameClickListener except the second argument is true, which marks this creator as
 * a provider for the modal.
 */
class ProviderCreatorNameClickListener(
    private val feedItem: CareFeedItem,
    private val adapter: CommunityListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.showProfileModalActions.showProfileModal(
            feedItem.creator,
            true,
            feedItem.lovedOne?.addProviderChatUrl,
            item.creatorInfoHref,
            item.lovedOne?.id
        )
    }
}
