/*
 * Draws a white outline around the text on top of the normal TextView rendering. onLayout rebuilds
 * the outline path from the current text, and text changes force a new layout so the path stays
 * current. onDraw strokes that path while clipping out its interior, so only the outer part of the
 * stroke shows.
 */
package com.valmevik.todolist.focus

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val strokePath = Path()
    private val strokePaint = Paint()

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = android.graphics.Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width is recomputed on every draw as 1.5 dp converted to pixels.
        strokePaint.strokeWidth = widget.ext.floatDpToPx(1.5f)
        // save and restore keep the clip from affecting anything drawn after this view's outline.
        canvas.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clipping out the glyph area hides the inner half of the stroke, so the outline does
            // not cover the text fill.
            canvas.clipOutPath(strokePath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(strokePath, Region.Op.DIFFERENCE)
        }
        canvas.drawPath(strokePath, strokePaint)
        canvas.restore()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // layout is null before the text is measured, and then the path keeps whatever it held
        // before.
        layout?.let {
            val actualText = text.toString()
            // The whole text becomes one path placed at the first line's left edge and baseline
            // plus padding.
            paint.getTextPath(
                actualText,
                0,
                actualText.length,
                (it.getLineLeft(0) + paddingLeft),
                (it.getLineBaseline(0) + paddingTop).toFloat(),
                strokePath
            )
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // onLayout builds strokePath, so new text asks for a layout pass even when the size stays.
        requestLayout()
    }
}
