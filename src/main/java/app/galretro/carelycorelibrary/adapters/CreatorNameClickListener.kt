/*
 * Handles a tap on a feed item's creator name by opening the profile modal through the adapter,
 * passing the creator, item links, provider and the adapter's lovedOneId.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

internal class CreatorNameClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: CareFeedListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {

        adapter.showProfileModalActions.apply {
            // Passes false here, where the provider listeners pass true.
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
