/*
 * Handles a tap on a provider creator's photo by opening the profile modal through the adapter
 * with the creator, item links, provider and lovedOneId.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator
import com.facebook.drawee.view.SimpleDraweeView

internal class ProviderCreatorPhotoClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: CareFeedListAdapter,
    private val photoView: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {

        adapter.showProfileModalActions.apply {
            // Passes true, the one argument that differs from PostCreatorPhotoClickListener.
            showProfileModal(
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
