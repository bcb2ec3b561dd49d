/*
 * Opens the detail view for one feed position on tap, ignoring taps while a pull-to-refresh is
 * running.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View
import kotlin.jvm.internal.Ref

class CheckInClickListener internal constructor(
    private val util: CareFeedsUtil,
    private val pos: Int,
    private val type: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (util.swipeRefreshLayout != null) {
            if (!util.swipeRefreshLayout?.isRefreshing!!) {
                // type.element is read per click, so later writes to the shared ref apply.
                util.goToDetailView?.invoke(pos, type.element, false)
            }
        } else {
            util.goToDetailView?.invoke(pos, type.element, false)
        }
    }
}
