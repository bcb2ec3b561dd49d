// Stand-in for com.amulyakhare.textdrawable.TextDrawable (the "TextDrawable" library, which no
// registry serves): a drawable that fills a round shape with a colour and writes a short text
// (initials, a count) in its middle. Only the builder calls the app makes are here:
// TextDrawable.builder().beginConfig().textColor().withBorder().useFont().fontSize().endConfig()
// .buildRound(text, colour).
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Fills an oval with the colour, adds a darkened border when a thickness is set, and centres the
 * text, sized to half the shorter side unless a font size was set. This stub extends Drawable
 * directly, while the library's TextDrawable extends ShapeDrawable, and every builder step here
 * returns the same Builder instead of the library's separate config and shape builders.
 */
class TextDrawable private constructor(builder: Builder, private val text: String, color: Int) : Drawable() {

    private val fontSize = builder.fontSize
    private val borderThickness = builder.borderThickness

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderThickness.toFloat()
        this.color = darker(color)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = builder.textColor
        typeface = builder.font
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val oval = RectF(bounds)
        canvas.drawOval(oval, shapePaint)
        if (borderThickness > 0) {
            val half = borderThickness / 2f
            oval.inset(half, half)
            canvas.drawOval(oval, borderPaint)
        }
        // Without a set size the text takes half of the shape's height.
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else minOf(bounds.width(), bounds.height()) / 2f
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        borderPaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** The border is the shape's colour, darkened. */
    private fun darker(color: Int): Int =
        Color.argb(Color.alpha(color), (Color.red(color) * 0.8f).toInt(), (Color.green(color) * 0.8f).toInt(),
            (Color.blue(color) * 0.8f).toInt())

    class Builder internal constructor() {
        internal var textColor = Color.WHITE
        internal var borderThickness = 0
        internal var font: Typeface = Typeface.DEFAULT
        internal var fontSize = -1

        fun beginConfig(): Builder = this

        fun textColor(color: Int): Builder {
            textColor = color
            return this
        }

        fun withBorder(thickness: Int): Builder {
            borderThickness = thickness
            return this
        }

        fun useFont(font: Typeface?): Builder {
            this.font = font ?: Typeface.DEFAULT
            return this
        }

        fun fontSize(size: Int): Builder {
            fontSize = size
            return this
        }

        fun endConfig(): Builder = this

        fun buildRound(text: String, color: Int): TextDrawable = TextDrawable(this, text, color)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
