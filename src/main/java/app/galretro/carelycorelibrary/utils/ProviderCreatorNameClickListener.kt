/*
 * On tap, opens the profile modal for the feed item's creator, passing its loved one's chat URL,
 * creator info link and id.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.models.CareFeedItem

class ProviderCreatorNameClickListener internal constructor(
    private val feedItem: CareFeedItem,
    private val util: CareFeedsUtil,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null creator returns before the call; a null showProfileModalActions skips it.
        util.showProfileModalActions?.showProfileModal(
            feedItem.creator ?: return,
            true,
            feedItem.lovedOne?.addProviderChatUrl,
            item.creatorInfoHref,
            item.lovedOne?.id
        )
    }
}
