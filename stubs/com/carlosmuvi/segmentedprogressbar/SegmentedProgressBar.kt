// Stand-in for com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar (the "segmentedprogressbar"
// library, which no registry serves): a view drawing a row of equal segments with small gaps, the
// first completed ones in the fill colour and the rest in a pale container colour. Only the calls
// the app makes are here: setSegmentCount, setFillColor, setCompletedSegments and reset; with
// wrap_content it measures a small height of its own.
package com.carlosmuvi.segmentedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segmentCount = 1
    private var completedSegments = 0
    private val gap = 4 * resources.displayMetrics.density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val containerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun setSegmentCount(segmentCount: Int) {
        this.segmentCount = segmentCount
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setCompletedSegments(completedSegments: Int) {
        this.completedSegments = completedSegments
        invalidate()
    }

    /** Empties the bar: no segment is completed. */
    fun reset() {
        setCompletedSegments(0)
    }

    /** With wrap_content the bar takes a small height of its own (4dp), so its segments show. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = paddingTop + paddingBottom + (4 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segmentCount <= 0) return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val segmentWidth = (width - paddingLeft - paddingRight - gap * (segmentCount - 1)) / segmentCount
        for (index in 0 until segmentCount) {
            val start = left + index * (segmentWidth + gap)
            val paint = if (index < completedSegments) fillPaint else containerPaint
            canvas.drawRect(start, top, start + segmentWidth, bottom, paint)
        }
    }
}
