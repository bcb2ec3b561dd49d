/*
 * Scrolling behavior for a CoordinatorLayout child that sizes it to fill the space below an
 * AppBarLayout, then defers to the standard ScrollingViewBehavior.
 */
package app.galretro.carelycorelibrary.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ViewPagerScrollingBehavior(context: Context, attributeSet: AttributeSet? = null) :
    AppBarLayout.ScrollingViewBehavior(context, attributeSet) {

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Dependencies that are not an AppBarLayout leave the child's size unchanged.
        if (dependency is AppBarLayout) {
            val params = child.layoutParams as CoordinatorLayout.LayoutParams
            // Height tracks the app bar's bottom edge. Parent height 1800 with the bar's bottom at
            // 300 gives 1500, and the child grows as the bar collapses.
            params.height = parent.height - dependency.bottom
            child.layoutParams = params
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }


}
