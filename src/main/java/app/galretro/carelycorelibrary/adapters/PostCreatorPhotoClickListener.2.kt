package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Opens the creator's profile modal from the photo. It passes false, while the Provider listeners
 * pass true with the same other arguments.
 */
class PostCreatorPhotoClickListener(
    private val feedItem: CareFeedItem,
    private val adapter: CommunityListAdapter,
    private val draweeViewPhoto: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.showProfileModalActions.showProfileModal(
            feedItem.creator,
            false,
            feedItem.lovedOne?.addProviderChatUrl,
            item.creatorInfoHref,
            item.lovedOne?.id
        )
    }
}
