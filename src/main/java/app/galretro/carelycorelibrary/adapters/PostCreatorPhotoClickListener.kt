/*
 * Handles a tap on a post creator's photo by opening the profile modal through the adapter,
 * passing the creator, item links, provider and the adapter's lovedOneId.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator
import com.facebook.drawee.view.SimpleDraweeView

internal class PostCreatorPhotoClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: CareFeedListAdapter,
    private val photoView: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {

        adapter.showProfileModalActions.apply {
            // Passes false, like the name listener, while the provider photo listener passes true.
            showProfileModal(
                creator,
                false,
                item.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                adapter.lovedOneId,
                item.provider
            )
        }

    }
}
