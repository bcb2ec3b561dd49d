package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

internal class CreatorNameClickListener(
    private val creator: CareFeedItemCreator,
    private val adapter: FamilyCareFeedListAdapter,
    private val textView: TextView,
    private val item: CareFeedItem
) : View.OnClickListener {

    /**
     * Ignores the tap while showProfileModalActions is null. The second argument is false here and
     * true in the provider listeners.
     */
    override fun onClick(view: View) {
        if (adapter.showProfileModalActions != null) {
            adapter.showProfileModalActions!!.showProfileModal(
                creator,
                false,
                item.lovedOne?.addProviderChatUrl,
                item.creatorInfoHref,
                adapter.lovedOneId,
                item.provider ?: null
            )
        }
    }
}
