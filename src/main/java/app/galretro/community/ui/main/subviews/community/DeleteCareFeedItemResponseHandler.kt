/*
 * Applies the outcome of a local care feed item delete to the fragment's list, reading fragment
 * and position from the listener that started it.
 */
package app.galretro.community.ui.main.subviews.community

import app.galretro.community.R
import app.galretro.community.repository.carefeed.GetDeleteCareFeedItemResponse
import app.galretro.community.util.Utils

internal class DeleteCareFeedItemResponseHandler(private val listener: DeleteLocalCareFeedItemListener) : GetDeleteCareFeedItemResponse {
    override fun onSuccessResponse() {
        // Removing from coreItems before notifyItemRemoved keeps the adapter's count in step; pos
        // must still index the same item.
        listener.fragment.coreItems.removeAt(listener.pos)
        listener.fragment.viewAdapter?.notifyItemRemoved(listener.pos)
    }

    override fun onErrorResponse() {
        listener.fragment.viewAdapter?.notifyItemChanged(listener.pos)

        val utils = Utils()
        utils.showMessage(
            listener.fragment.resources.getString(R.string.error_message),
            0,
            listener.fragment.context
        )
    }
}
