/*
 * Text view that draws an outline around its glyphs in a fixed colour on top of normal text
 * rendering. onLayout turns the text into a glyph path, and onDraw clips the glyph interiors away
 * and strokes that path, so only the outer half of the stroke appears.
 */
package com.valmevik.todolist.jobs.ui.center

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/***
 * 画个空心效果
 */
class StrokeStyle1TextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FFBC5D5D")
    }
    private val strokePath = Path()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path and the inner half is clipped, so about 0.75 dp shows.
        strokePaint.strokeWidth = floatDpToPx(1.5f)
        canvas.save()
        // clipOutPath needs API 26; older versions get the same effect from the DIFFERENCE op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(strokePath)
        } else {
            canvas.clipPath(strokePath, Region.Op.DIFFERENCE)
        }
        canvas.drawPath(strokePath, strokePaint)
        // Drops the clip.
        canvas.restore()
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // layout is null before the first measure; the path's origin uses the first line's left
        // edge and baseline plus padding.
        if (layout != null) {
            paint.getTextPath(
                text.toString(), 0, text.length,
                ((layout.getLineLeft(
                    0
                ) + paddingLeft)),
                ((layout.getLineBaseline(0) + paddingTop).toFloat()),
                strokePath
            )
        }
    }
}
