/*
 * Handles a tap on a provider creator's name by opening the profile modal through the adapter with
 * the creator, item links, provider and lovedOneId.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView
import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

internal class ProviderCreatorNameClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: CareFeedListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {

    override fun onClick(view: View) {

        adapter.showProfileModalActions.apply {
            // Passes true, the one argument that differs from CreatorNameClickListener.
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
