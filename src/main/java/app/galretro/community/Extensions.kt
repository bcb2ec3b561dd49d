/*
 * Adds a RecyclerView scroll that first jumps close to a distant target and then smooth-scrolls
 * over the remaining short distance.
 */
package app.galretro.community

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.niceSmoothScrollToPosition(targetItem: Int) {

    layoutManager?.apply {
        if (this is LinearLayoutManager) {

            val firstVisibleItem = findFirstVisibleItemPosition()
            // This is positive when the target lies above the first visible item. For example,
            // with item 50 first visible and a target of 5, the range is 45, which exceeds 10, so
            // the list jumps to item 15 and then smooth-scrolls the last 10 items.
            val visibleRange = firstVisibleItem - targetItem
            val limit = 10

            /* Jump close to the target first so the smooth scroll stays short */
            val itemToCenter = when {
                visibleRange > limit -> targetItem + limit
                visibleRange < -limit -> targetItem - limit
                else -> firstVisibleItem
            }

            if (itemToCenter != firstVisibleItem) {
                scrollToPosition(itemToCenter)
            }

            // Posting the smooth scroll defers it until after the jump has been applied.
            post { smoothScrollToPosition(targetItem) }
        } else {
            smoothScrollToPosition(targetItem)
        }
    }
}
