/*
 * Pinch-zooms the whole view by setting scaleX and scaleY together. onTouchEvent feeds every touch
 * to a ScaleGestureDetector, and its listener applies the clamped scale.
 */
package app.galretro.carelycorelibrary.utils.zoomable.zoomable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Drawee view whose image can be zoomed with a pinch, between its own size and four times it.
 */
class ZoomableDraweeView : SimpleDraweeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor multiplies the current scaleX, so pinches compound. At 2, a factor of 1.5
            // gives 3, and a further 1.5 would give 4.5, which is clamped to 4.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The copy is mapped through the view's matrix, which includes the scale, so the detector
        // sees coordinates in the parent's frame rather than the scaled ones. The copy is recycled
        // once the detector is done.
        val parentEvent = MotionEvent.obtain(event)
        parentEvent.transform(matrix)
        scaleDetector.onTouchEvent(parentEvent)
        parentEvent.recycle()
        // While a pinch is in progress the event is consumed here; otherwise the drawee's own
        // handling decides.
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }
}
