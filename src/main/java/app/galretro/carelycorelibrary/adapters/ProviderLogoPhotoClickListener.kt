/*
 * Opens the profile modal for a care feed item's creator when the provider logo is tapped, with
 * the same arguments as PostProviderPhotoClickListener: chat URL, creator info link, lovedOneId
 * and provider.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

import com.facebook.drawee.view.SimpleDraweeView

internal class ProviderLogoPhotoClickListener(
    private val itemCreator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val draweeViewPhoto: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The modal opens only when the adapter has a showProfileModalActions handler; otherwise
        // the tap does nothing.
        if (adapter.showProfileModalActions != null) {
            adapter.showProfileModalActions!!.showProfileModal(
                itemCreator,
                true,
                item.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                adapter.lovedOneId,
                item.provider ?: null
            )
        }
    }
}
