/*
 * Dialog click handler that asks the fragment's repository to delete the item by href; the
 * response reads fragment and pos back from this listener.
 */
package app.galretro.community.ui.carefeed

import android.content.DialogInterface

import app.galretro.carelycorelibrary.models.CareFeedItem

internal class DeleteLocalCareFeedItemListener(val fragment: CareFeedFragment, val pos: Int, val item: CareFeedItem) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        fragment.repository?.deleteLocalCareFeedItem(DeleteLocalCareFeedItemResponse(this), item.href)
    }
}
