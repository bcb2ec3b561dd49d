/*
 * Builds a pain-scale picker inside a given LinearLayout: a face view with an icon and a label, a
 * SeekBar with six stops (0 to 5), and a row of number labels under the bar. addSeekBar must run
 * first, because it creates the views that setSmiley and the listener use. Each progress change
 * moves the face to line up with the thumb and swaps its icon and text. It then passes the doubled
 * progress and the description to setProgressChange. That work runs in a post on the face view, so
 * it happens after the views are laid out.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.pain

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.util.Utils

class CustomSeekBarView(
    private var currentContext: Context,
    private val setProgressChange: (Int, String) -> Unit
) {
    companion object {
        /**
         * Used as the face's starting x and as the fallback position when there is no SeekBar.
         */
        private const val INIT_X_VALUE = 10f
        /**
         * With max 5 the bar has six positions, one for each of the MAX_COUNT labels.
         */
        private const val MAX_PROGRESS = 5
        private const val MAX_COUNT = 6
    }

    private lateinit var smileyView: View
    private var seekBar: SeekBar? = null
    /**
     * Raw bar position from 0 to 5; it is doubled only when reported.
     */
    private var currentProgress = 0
    private var currentDescription: String = ""

    private var seekLabelsLayout: LinearLayout? = null

    fun addSeekBar(parent: LinearLayout) {
        // Set the parent's orientation to vertical
        parent.orientation = LinearLayout.VERTICAL

        // Create the SeekBar
        seekBar =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) SeekBar(
            currentContext,null,0,R.style.SeekBarDefaultStyle) else SeekBar(currentContext)
        // Inflated with no parent, so its layout params are assigned later in setSmiley.
        smileyView = LayoutInflater.from(currentContext).inflate(R.layout.smiley_layout, null, false)
        // Puts the face in the no-hurt state, so the callback receives (0, description) once
        // during setup.
        setSmiley(INIT_X_VALUE,0)

        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        seekBar?.max = MAX_PROGRESS
        seekBar?.setPadding(20, 0, 20, 0)
        seekBar?.thumb = getThumb()
        seekBar?.progressDrawable = Util().getDrawable(currentContext.resources, currentContext.theme, R.drawable.seekbar_progress)
        seekBar?.layoutParams = params

        // Uses the same params and the same 20 px side padding as the bar, so the labels span the
        // same width as the track.
        seekLabelsLayout = LinearLayout(currentContext)
        seekLabelsLayout?.orientation = LinearLayout.HORIZONTAL
        seekLabelsLayout?.setPadding(20, 0, 20, 0)
        seekLabelsLayout?.layoutParams = params


        // Set the listener for the SeekBar
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The thumb's horizontal centre, used to place the face.
                val seekBarThumbPosX = getSeekBarThumbPosX(seekBar)
                // fromUser is not checked, so changes made in code move the face too.
                setSmiley(seekBarThumbPosX.toFloat(), progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

             addLabelsBelowSeekBar()

        // The order of these calls sets the vertical stack: face on top, then the bar, then the
        // labels.
        parent.addView(smileyView)
        parent.addView(seekBar)
        parent.addView(seekLabelsLayout)
    }

    private fun addLabelsBelowSeekBar() {
        val maxCount = MAX_COUNT
        for (i in 0 until maxCount) {
            // For example, i = 3 gives the label "6", so the row reads 0, 2, 4, 6, 8, 10, matching
            // getCurrentProgress.
            val number = if (i == 0) 0 else i * 2
            val textView = TextView(currentContext)
            textView.text = number.toString()
            textView.setTextColor(Color.DKGRAY)
            textView.gravity = Gravity.START
            // The first five labels have weight 1 and share the free width equally. The last has
            // weight 0, so it keeps only its own width and sits at the right end.
            val param = if (i == maxCount - 1)
                getLayoutParams(0.0f)
            else
                getLayoutParams(1.0f)
            textView.layoutParams = param

            seekLabelsLayout?.addView(textView)
        }
    }

    /**
     * A null width or height falls back to WRAP_CONTENT.
     */
    private fun getLayoutParams(weight: Float, width: Int? = null, height: Int? = null): LinearLayout.LayoutParams {
        val w = width ?: LinearLayout.LayoutParams.WRAP_CONTENT
        val h = height ?: LinearLayout.LayoutParams.WRAP_CONTENT
        return LinearLayout.LayoutParams(w, h, weight)
    }

    /**
     * Draws a layout into a bitmap: it measures at natural size, lays out at that size and draws
     * onto an ARGB_8888 canvas. If the layout measures to zero width or height,
     * Bitmap.createBitmap throws.
     */
    private fun getThumb(): Drawable {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.layout_seekbar_thumb, null, false)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return BitmapDrawable(currentContext.resources, bitmap)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "StringFormatMatches")
    private fun setSmiley(xValue: Float,progress: Int = 0) {
        // Set right away, but the description is set inside the posted runnable; the callback runs
        // after both are set.
        currentProgress = progress
        smileyView.post (object: Runnable {
            @SuppressLint("SetTextI18n", "ResourceAsColor")
            override fun run() {
                smileyView.setPadding(20, 0, 20, 0)
                val thumbWidth = Utils().convertDpToPixel(100, currentContext)
                var x = INIT_X_VALUE
                smileyView.layoutParams = if (progress == 5) getLayoutParams(0.0f) else getLayoutParams(1.0f)
                // Offset that centres the face on the thumb. For example, if thumbWidth is 300 px
                // the offset is 160, so a thumb centre at 500 gives x = 340.
                val thumbCentreOffset = 10 + thumbWidth / 2

                when (progress) {
                    5 -> {
                        // At the last stop the face is shifted by its full width plus 20 instead
                        // of half. With a thumb centre of 900 and a width of 300, x = 580, so the
                        // face ends at the thumb rather than running past the right edge.
                        x = xValue - (thumbWidth +  20)
                        currentDescription = currentContext.getString(R.string.hurts_worst)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.hurts_worst_icon)
                    }

                    4 -> {
                        x = xValue - thumbCentreOffset
                        currentDescription = currentContext.getString(R.string.hurts_whole_lot)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.hurts_whole_lot_icon)
                    }

                    3 -> {
                        x = xValue - thumbCentreOffset
                        currentDescription = currentContext.getString(R.string.hurts_even_more)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.hurts_even_more_icon)
                    }

                    2 -> {
                        x = xValue - thumbCentreOffset
                        currentDescription = currentContext.getString(R.string.hurts_little_more)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.hurts_little_more_icon)
                    }

                    1 -> {
                        x = xValue - thumbCentreOffset
                        currentDescription = currentContext.getString(R.string.hurts_little_bit)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.hurts_little_bit_icon)
                    }

                    0 -> {
                        // At progress 0, xValue is ignored and the face goes to the start of the
                        // track.
                        x = getInitPosition()
                        currentDescription = currentContext.getString(R.string.no_hurt)
                        smileyView.findViewById<TextView>(R.id.smileyLabel).text = currentDescription
                        smileyView.findViewById<ImageView>(R.id.smileyIcon).setImageResource(R.drawable.no_hurt_icon)
                    }
                }

                smileyView.animate().x(x)
                // Runs on every update after the face starts moving, including the first one from
                // addSeekBar.
                setProgressChange(getCurrentProgress(), getCurrentDescription())
            }
        })

    }

    @SuppressLint("NewApi")
    private fun getSeekBarThumbPosX(seekBar: SeekBar): Int {
        return seekBar.thumb.bounds.centerX()
    }

    private fun getCurrentProgress(): Int {
        // Maps 0 to 5 onto the 0 to 10 scale shown by the labels, for example 3 becomes 6.
        return currentProgress * 2
    }

    private fun getCurrentDescription(): String {
        return currentDescription
    }

    /**
     * Computes paddingLeft plus the track width times progress divided by max, in integer
     * arithmetic. At progress 0 this is just paddingLeft, which is 20 here.
     */
    private fun getInitPosition(): Float {
        val min = INIT_X_VALUE
        return if (seekBar != null) {
            (seekBar!!.paddingLeft + (seekBar!!.width - seekBar!!.paddingLeft - seekBar!!.paddingRight) * seekBar!!.progress / seekBar!!.max).toFloat()
        } else min
    }
}
