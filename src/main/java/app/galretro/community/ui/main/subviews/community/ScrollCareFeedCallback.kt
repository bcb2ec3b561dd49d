package app.galretro.community.ui.main.subviews.community

import android.view.View
import android.widget.ProgressBar

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.model.core.FillCoreModels
import app.galretro.community.repository.carefeed.GetCareFeedCallback
import app.galretro.community.util.Utils

/**
 * Whenever a user has scrolled to the bottom of the list, it fires a request to the server for
 * the next batch of feed items. When they are returned, this callback fires.
 *
 * This callback parses them and adds them to the current list of feed items.
 *
 */
internal class ScrollCareFeedCallback(
    private val initialCareFeed: CareFeed,
    private val fragment: CommunityFragment
) : GetCareFeedCallback {
    /**
     * Throws if either feed's item list is null, since both are dereferenced with !!. An empty
     * page still stores its nextLink and clears careFeedHasMoreItems when that link is null.
     */
    override fun onCareFeedReturned(careFeedResponse: CareFeed) {
        // Remove progress bar
        fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            View.INVISIBLE

        // If we've just gotten back empty CareFeedItems, this means there aren't any to return
        // (our page token has gone past the last one).
        // Otherwise, append all careFeedItems to previous careFeedItems.
        val startPos = fragment.viewAdapter?.itemCount ?: 0
        val rowsBefore = fragment.coreItems.size
        if (!careFeedResponse.careFeedItems!!.isEmpty()) {
            // Every entry is appended to the cached feed, null ones included, but only non-null
            // entries become rows in coreItems.
            careFeedResponse.careFeedItems!!.indices.forEach { i ->
                val careFeedItem = careFeedResponse.careFeedItems!![i]
                initialCareFeed.careFeedItems!!.add(careFeedItem)
                if (careFeedItem != null) {
                    val items = FillCoreModels().getCoreCareFeedItem(careFeedItem)
                    fragment.coreItems.add(items)
                }
            }
        }

        // Notify the views
        fragment.viewAdapter?.notifyItemRangeInserted(startPos, fragment.coreItems.size - rowsBefore)

        // Does Cake return a nextLink if there are no more CareFeedItems?
        fragment.careFeedHasMoreItems = careFeedResponse.nextLink != null
        // Update our list's nextLink with the most recent response
        initialCareFeed.nextLink = careFeedResponse.nextLink
    }

    /**
     * A failed page leaves the feed, nextLink and careFeedHasMoreItems untouched; only the spinner
     * is hidden and an error shown.
     */
    override fun onDataNotAvailable() {
        fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            View.INVISIBLE
        Utils().showMessage(
            fragment.resources.getString(R.string.error_message),
            0,
            fragment.context
        )
    }

}
