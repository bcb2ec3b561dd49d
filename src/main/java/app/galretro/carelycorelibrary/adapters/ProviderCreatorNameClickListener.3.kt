package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

internal class ProviderCreatorNameClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {

    /**
     * Passes true as the flag and item.provider last. The tap is ignored while
     * showProfileModalActions is null.
     */
    override fun onClick(view: View) {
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
