/*
 * Draws a white outline around the view's text. onLayout turns the text into a glyph outline path
 * placed at the first line's left edge and baseline, and onDraw strokes that shared path after the
 * normal text is drawn. The glyph interiors are clipped away, so only the outer half of the stroke
 * shows. Before the first layout the path is empty and nothing extra is drawn.
 */
package com.valmevik.todolist.focus.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ext.dpToPx

/**
 * 描边文字
 */

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    private val outlinePath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width is set on every draw, so the stroke width follows the current density
        // conversion of 1.5 dp.
        strokePaint.strokeWidth = 1.5f.dpToPx()
        canvas.save()
        // 只在文字外部绘制描边
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clipping out the glyph shapes keeps the inner half of the stroke from covering the
            // filled letters.
            canvas.clipOutPath(outlinePath)
        } else {
            @Suppress("DEPRECATION") canvas.clipPath(outlinePath, Region.Op.DIFFERENCE)
        }
        canvas.drawPath(outlinePath, strokePaint)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (layout != null) {
            val x = layout.getLineLeft(0) + paddingLeft
            val y = (layout.getLineBaseline(0) + paddingTop).toFloat()
            paint.getTextPath(text.toString(), 0, text.length, x, y, outlinePath)
        }
    }

}
