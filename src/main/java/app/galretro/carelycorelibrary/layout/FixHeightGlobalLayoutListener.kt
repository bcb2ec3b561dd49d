/*
 * One-shot global layout listener that stretches a view down to the bottom of the screen. On the
 * first layout pass it reads the screen height and the view's top on screen. It then posts a
 * height change and unregisters itself, so the resize does not trigger it again.
 */
package app.galretro.carelycorelibrary.layout

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class FixHeightGlobalLayoutListener(
    val activity: Activity,
    val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay

        val size = Point()
        display.getSize(size)
        val screenHeight = size.y

        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)

        // Posting defers the change until after the current layout pass. For example, screen
        // height 1920 with the view's top at 400 gives a height of 1520.
        view.post {
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.height = screenHeight - coordinates[1]
            view.layoutParams = params
            view.requestLayout()
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
