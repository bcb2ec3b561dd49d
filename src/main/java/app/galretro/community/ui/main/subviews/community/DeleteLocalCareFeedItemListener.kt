/*
 * Runs on a dialog button press, ignoring which button, and asks the repository to delete the item
 * by its href.
 */
package app.galretro.community.ui.main.subviews.community

import android.content.DialogInterface

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.community.repository.carefeed.CareFeedRepository

internal class DeleteLocalCareFeedItemListener(val fragment: CommunityFragment,
                                               val pos: Int,
                                               private val item: CareFeedItem) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With no repository nothing happens; otherwise the handler later reads fragment and pos
        // from this listener.
        fragment.repository?.deleteLocalCareFeedItem(
            DeleteCareFeedItemResponseHandler(this),
            item.href
        )
    }
}
