package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

import com.facebook.drawee.view.SimpleDraweeView

internal class ProviderCreatorPhotoClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val draweeViewPhoto: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (adapter.showProfileModalActions != null) {
            // Only five arguments go to showProfileModal here, so item.provider is not passed. The
            // flag is true.
            adapter.showProfileModalActions!!.showProfileModal(
                creator,
                true,
                item.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                adapter.lovedOneId
            )
        }
    }
}
