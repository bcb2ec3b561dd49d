/*
 * Keeps a scrolling child sized to the space below an AppBarLayout. Each time the app bar moves or
 * resizes, the child's height is set before the base behavior offsets it.
 */
package app.galretro.community.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout

class ViewPagerScrollingBehavior(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout.ScrollingViewBehavior(context, attrs){

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if(dependency !is AppBarLayout)
            return super.onDependentViewChanged(parent, child, dependency)

        child.updateLayoutParams<CoordinatorLayout.LayoutParams>{
            // For example, a 1000 px parent with the app bar bottom at 200 gives the child a
            // height of 800.
            height = parent.height - dependency.bottom
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

}
