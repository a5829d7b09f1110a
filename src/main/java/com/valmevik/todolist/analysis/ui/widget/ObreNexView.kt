/*
 * Draws concentric rings, one per ObreNexItem, with index 0 innermost. Each ring is a faint full
 * circle overlaid by an opaque arc whose sweep is progress/maxProgress of a full turn, starting at
 * the top. The view is measured square from the width spec, and ring width and gap come from the
 * width and the item count in updateSpacing. That method runs on size change and in setData.
 */
package com.valmevik.todolist.analysis.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.log.LogUtils

class ObreNexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var ringSpace = 0.0F
    private var ringWidth = 0.0F
    /**
     * Call setData rather than editing this list directly, because direct edits do not recompute
     * spacing or redraw.
     */
    val data = mutableListOf<ObreNexItem>()
    private val paint = Paint().also {
        it.style = Paint.Style.STROKE
    }
    private val grayscaleFilter = ColorMatrixColorFilter(ColorMatrix(
        floatArrayOf(
            0.33F,
            0.59F,
            0.11F,
            0.0F,
            0.0F,
            0.33F,
            0.59F,
            0.11F,
            0.0F,
            0.0F,
            0.33F,
            0.59F,
            0.11F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            1.0F,
            0.0F
        )
    ))

    private fun updateSpacing() {
        // Each item gets width/size/2 pixels of radius, one quarter as gap and the rest as stroke.
        // For example, width 400 with 2 items gives a space of 25 and a ring width of 75. With no
        // items these values are not finite, but onDraw then draws nothing.
        ringSpace = 1.0F * width / data.size / 2.0F / 4.0F
        ringWidth = 1.0F * width / data.size / 2.0F - ringSpace
        LogUtils.logVerboseWithTag(
            "DEV_SHARE", "space=${ringSpace}, width=${ringWidth}"
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)
        val centerX = width / 2.0F
        val centerY = height / 2.0F
        data.forEachIndexed { index, obreNexItem ->
            val uncompletedColor = obreNexItem.color

            paint.let { p ->
                p.color = uncompletedColor
                // Alpha is set after the colour, which carries its own alpha, so the background
                // circle is drawn at about 20% opacity.
                p.alpha = 51
                p.strokeWidth = ringWidth
                // The margin is the stroke's centre-line radius. In the example above, index 0
                // gets 62.5 and index 1 gets 162.5, so the outer edge of index 1 is 200, which is
                // half the width.
                val margin = ringSpace + index * (ringWidth + ringSpace) + ringWidth / 2.0F
                val l = centerX - margin
                val t = centerY - margin
                val r = centerX + margin
                val b = centerY + margin
                canvas.drawOval(
                    l, t, r, b, p
                )
                p.alpha = 255
                // A maxProgress of 0 gives an empty arc instead of a division by zero. Progress 3
                // of 4 gives a 270° sweep.
                val progressAngle = (if (obreNexItem.maxProgress == 0) {
                    0.0F
                } else {
                    1.0F * obreNexItem.progress / obreNexItem.maxProgress
                }) * 360.0F
                // -90° is the top because Android angles run clockwise from 3 o'clock, and
                // useCenter false draws only the stroked arc.
                canvas.drawArc(
                    l, t, r, b, -90.0F, progressAngle, false, p
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square view: the height follows the width spec.
        super.onMeasure(
            widthMeasureSpec, widthMeasureSpec
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSpacing()
    }

    fun setData(data: List<ObreNexItem>) {
        this.data.clear()
        this.data.addAll(data)
        updateSpacing()
        invalidate()
    }

    data class ObreNexItem(
        @ColorInt val color: Int, val progress: Int, val maxProgress: Int
    ) {
        override fun toString(): String =
            "ObreNex(color=$color, progress=$progress, maxProgress=$maxProgress)"
    }
}
