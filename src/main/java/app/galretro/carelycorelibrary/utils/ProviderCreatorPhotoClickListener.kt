/*
 * A creator photo tap opens the creator's profile modal, as the name listener does for names.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View
import app.galretro.carelycorelibrary.models.CareFeedItem
import com.facebook.drawee.view.SimpleDraweeView

class ProviderCreatorPhotoClickListener internal constructor(
    private val feedItem: CareFeedItem,
    private val util: CareFeedsUtil,
    private val draweeViewPhoto: SimpleDraweeView,
    private val item: CareFeedItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Chat URL is read from feedItem, link and id from item; a null creator ends the tap with
        // no call.
        util.showProfileModalActions?.showProfileModal(
            feedItem.creator ?: return,
            true,
            feedItem.lovedOne?.addProviderChatUrl,
            item.creatorInfoHref,
            item.lovedOne?.id
        )
    }
}
