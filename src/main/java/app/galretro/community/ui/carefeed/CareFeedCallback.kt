/*
 * Handles the reply to a care feed page request. Returned items are appended to the initial feed,
 * and core models are appended to the fragment's coreItems; the adapter is told which range was
 * inserted. The next link is stored for paging, and on failure the progress bar is hidden and an
 * error is shown.
 */
package app.galretro.community.ui.carefeed

import android.view.View
import android.widget.ProgressBar

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.repository.carefeed.GetCareFeedCallback
import app.galretro.community.util.Utils

internal class CareFeedCallback(
    private val initialCareFeed: CareFeed,
    private val fragment: CareFeedFragment
) : GetCareFeedCallback {
    override fun onCareFeedReturned(careFeedResponse: CareFeed) {
        fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.visibility = View.INVISIBLE
        }

        // The count is taken before appending so the insert range starts at the old end. For
        // example, a count of 10 before and 15 after gives notifyItemRangeInserted(10, 5).
        val insertStart = fragment.viewAdapter?.itemCount
        if (careFeedResponse.careFeedItems.isNotEmpty()) {
            for (item in careFeedResponse.careFeedItems) {
                initialCareFeed.careFeedItems.add(item)
                // Null items are still kept in the feed's list but get no core model.
                item?.let {
                    fragment.coreItems.add(FillCoreModels().getCoreCareFeedItem(item))
                }
            }
        }
        insertStart?.let { start -> fragment.viewAdapter?.itemCount?.let { fragment.viewAdapter?.notifyItemRangeInserted(start, it - start) } }
        // A null next link marks the last page.
        fragment.careFeedHasMoreItems = careFeedResponse.nextLink != null
        initialCareFeed.nextLink = careFeedResponse.nextLink
    }

    override fun onDataNotAvailable() {

        fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.visibility = View.INVISIBLE
        }

        Utils().showMessage(
            fragment.resources.getString(R.string.error_message), 0,
            fragment.context
        )
    }
}
