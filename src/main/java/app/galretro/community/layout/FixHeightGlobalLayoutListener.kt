package app.galretro.community.layout

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Runs once, stretching the view from its current top on screen to the bottom of the display.
 */
class FixHeightGlobalLayoutListener(val activity: Activity, val view: View): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        //remember the screen size before the change
        val windowManager = activity.windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)

        val height = point.y

        val locations = IntArray(2)
        view.getLocationOnScreen(locations)

        // The params change is posted so it happens after the current layout callback.
        view.post {
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // With a display height of 1920 and the view top at 300, the view gets a height of
            // 1620.
            layoutParams.height = height - locations[1]
            view.layoutParams = layoutParams


            //it is necessary to relayout so that the view changes its state
            view.requestLayout()
        }

        //remove the observer when you have done everything
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
