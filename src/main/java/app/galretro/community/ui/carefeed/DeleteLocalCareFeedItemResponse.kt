/*
 * Applies a local delete's outcome at the listener's position: success removes the entry from
 * coreItems and the adapter, while failure redraws that row and shows an error.
 */
package app.galretro.community.ui.carefeed

import app.galretro.community.R
import app.galretro.community.repository.carefeed.GetDeleteCareFeedItemResponse
import app.galretro.community.util.Utils

internal class DeleteLocalCareFeedItemResponse(private val listener: DeleteLocalCareFeedItemListener) : GetDeleteCareFeedItemResponse {
    override fun onSuccessResponse() {
        listener.fragment.coreItems.removeAt(listener.pos)
        listener.fragment.viewAdapter?.notifyItemRemoved(listener.pos)
    }

    override fun onErrorResponse() {
        // The row is redrawn in place, since its entry stays in coreItems.
        listener.fragment.viewAdapter?.notifyItemChanged(listener.pos)

        Utils().showMessage(
            listener.fragment.resources.getString(R.string.error_message), 0,
            listener.fragment.context
        )
    }
}
