package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Same as PostCreatorPhotoClickListener except the second argument is true, which marks this
 * creator as a provider for the modal.
 */
class ProviderCreatorPhotoClickListener (
    private val feedItem: CareFeedItem,
    private val adapter: CommunityListAdapter,
    private val draweeViewPhoto: SimpleDraweeView,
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
