/*
 * Draws a rounded horizontal progress bar in three layers: a dark outer rounded rectangle, a white
 * face inset by intDpToPx(1), and a fill in contentColor whose width follows percent. Both public
 * properties redraw on set, and onDraw recomputes all geometry from the measured size on every
 * pass.
 */
package com.valmevik.todolist.analysis.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import widget.ext.intDpToPx

class ChartLegendProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    @FloatRange(from = 0.0, to = 1.0)
    var percent = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    private var radius = 0.0F

    var contentColor = Color.BLACK
        set(value) {
            field = value
            contentPaint.color = value
            invalidate()
        }

    /**
     * This is declared after contentColor because its initializer reads that value; contentColor's
     * initial value does not go through its setter.
     */
    private val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).also {
        it.style = Paint.Style.FILL
        it.color = contentColor
    }

    private val backgroundPaint = Paint(contentPaint).also {
        it.style = Paint.Style.FILL
    }

    private val bounds = RectF()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        radius = minOf(
            measuredWidth, measuredHeight
        ) * 1.0F / 2
        bounds.set(
            0.0F, 0.0F, measuredWidth.toFloat(), measuredHeight.toFloat()
        )
        backgroundPaint.color = Color.parseColor("#28292f")
        canvas.drawRoundRect(
            bounds, radius, radius, backgroundPaint
        )
        backgroundPaint.color = Color.WHITE
        canvas.drawRoundRect(
            bounds.left + intDpToPx(1),
            bounds.top + intDpToPx(1),
            bounds.right - intDpToPx(1),
            bounds.bottom - intDpToPx(1),
            radius - intDpToPx(1),
            radius - intDpToPx(1),
            backgroundPaint
        )

        val left = bounds.left + intDpToPx(1)
        // The fill ends at percent of the full width minus the inset and never before left. With
        // width 100, an inset of 1 and percent 0.5, left is 1 and right is 49; percent 0 gives
        // right 1, which is an empty fill.
        val right = maxOf(left, (bounds.right - bounds.left) * percent - intDpToPx(1))
        // The corner radius is the smaller of the fill width and the inner height, so a very short
        // fill uses its own width as its radius.
        val length = minOf(
            right - left,
            (bounds.bottom - intDpToPx(1)) - (bounds.top + intDpToPx(1))
        )
        canvas.drawRoundRect(
            left,
            bounds.top + intDpToPx(1),
            right,
            bounds.bottom - intDpToPx(1),
            length,
            length,
            contentPaint
        )
    }
}
