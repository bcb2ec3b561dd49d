/*
 * Builds a row of dot indicators inside a LinearLayout and keeps one dot highlighted to match the
 * ViewPager's current page. The constructor runs getViewPagerDots, which fills the layout with
 * dotsCount ImageViews and marks the first one selected. After that, onPageSelected resets every
 * dot to the unselected drawable and then highlights the dot at the new position.
 */
package app.galretro.carelycorelibrary.components

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.utils.Util

class DotsViewPagerListener(private val activity: Activity, private val viewPagerCountDots: LinearLayout, private val dotsCount: Int) : ViewPager.OnPageChangeListener{
    /**
     * Starts as an empty array so the field is never null; getViewPagerDots replaces it with
     * dotsCount slots during construction.
     */
    private var dots: Array<ImageView?> = arrayOfNulls(0)

    init {
        getViewPagerDots()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        for (i in 0 until dotsCount) {
            dots[i]?.setImageDrawable(Util().getDrawable(activity.resources, activity.theme, R.drawable.non_selected_item_dot))
        }
        // A position outside the dots, such as page 5 with 3 dots, leaves every dot unselected
        // instead of throwing.
        if (position in 0 until dots.size) {
            dots[position]?.setImageDrawable(Util().getDrawable(activity.resources, activity.theme, R.drawable.selected_item_dot))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun getViewPagerDots(){
        // Clearing first means a second listener built on the same layout replaces the old dots
        // rather than appending to them.
        viewPagerCountDots.removeAllViews()
        dots = arrayOfNulls(dotsCount)

        for (i in 0 until dotsCount) {
            dots[i] = ImageView(activity)
            dots[i]?.setImageDrawable(Util().getDrawable(activity.resources, activity.theme, R.drawable.non_selected_item_dot))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These margins are raw pixels, so the visible gap between dots changes with screen
            // density.
            params.setMargins(4, 0, 4, 0)
            viewPagerCountDots.addView(dots[i], params)
        }

        // With zero dots the array is empty, so this guard avoids indexing slot 0.
        if (dotsCount > 0) {
            dots[0]?.setImageDrawable(Util().getDrawable(activity.resources, activity.theme, R.drawable.selected_item_dot))
        }
    }
}
