// Stand-in for com.cpiz.android.bubbleview.BubbleLinearLayout (the "bubbleview" library, which no
// registry serves): a LinearLayout that draws itself as a speech bubble, a rounded box with an
// arrow at the middle of its bottom edge. The app only inflates it and toggles its visibility.
package com.cpiz.android.bubbleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

class BubbleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val cornerRadius = 8 * density
    private val arrowHeight = 8 * density
    private val arrowWidth = 16 * density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.LTGRAY
    }
    private val bubblePath = Path()

    init {
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false)
        // The children stay inside the box, above the arrow.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowHeight.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = borderPaint.strokeWidth / 2
        val left = inset
        val top = inset
        val right = w - inset
        val bottom = h - arrowHeight - inset
        val radius = minOf(cornerRadius, (right - left) / 2, (bottom - top) / 2).coerceAtLeast(0f)
        val middle = w / 2f
        bubblePath.reset()
        bubblePath.moveTo(left + radius, top)
        bubblePath.lineTo(right - radius, top)
        bubblePath.quadTo(right, top, right, top + radius)
        bubblePath.lineTo(right, bottom - radius)
        bubblePath.quadTo(right, bottom, right - radius, bottom)
        bubblePath.lineTo(middle + arrowWidth / 2, bottom)
        bubblePath.lineTo(middle, h - inset)
        bubblePath.lineTo(middle - arrowWidth / 2, bottom)
        bubblePath.lineTo(left + radius, bottom)
        bubblePath.quadTo(left, bottom, left, bottom - radius)
        bubblePath.lineTo(left, top + radius)
        bubblePath.quadTo(left, top, left + radius, top)
        bubblePath.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(bubblePath, fillPaint)
        canvas.drawPath(bubblePath, borderPaint)
        super.onDraw(canvas)
    }
}
