package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

import com.facebook.drawee.view.SimpleDraweeView

internal class PostCreatorPhotoClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val draweeViewPhoto: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {

    /**
     * Does nothing while showProfileModalActions is null. Otherwise it shows creator's profile
     * with the flag false, like the creator-name listener.
     */
    override fun onClick(view: View) {
        if (adapter.showProfileModalActions != null) {
            adapter.showProfileModalActions!!.showProfileModal(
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
