/*
 * Opens a profile modal for a care feed post's creator when the photo is tapped, passing the
 * item's provider-chat URL, creator info link, the adapter's lovedOneId and the item's provider.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

import com.facebook.drawee.view.SimpleDraweeView

internal class PostProviderPhotoClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val item: CareFeedItem,
    private val draweeViewPhoto: SimpleDraweeView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no showProfileModalActions handler set, the tap is ignored; a null lovedOne sends a
        // null chat URL.
        if (adapter.showProfileModalActions != null) {
            adapter.showProfileModalActions!!.showProfileModal(
                creator,
                true,
                item.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                adapter.lovedOneId,
                item.provider
            )
        }
    }
}
