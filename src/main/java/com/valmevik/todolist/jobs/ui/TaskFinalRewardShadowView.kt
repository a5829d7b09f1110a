/*
 * Paints a glow in one fixed color around a rounded rectangle inset 10 dp from each edge, with 12
 * dp corners.
 */
package com.valmevik.todolist.jobs.ui

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TaskFinalRewardShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val inset = floatDpToPx(10f)

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.parseColor("#FFDD75")
        // The blur radius equals the inset, so the OUTER blur spreads into the margin and stays
        // within the view: a 100 dp wide view draws its rectangle from 10 to 90 dp.
        maskFilter = BlurMaskFilter(inset, BlurMaskFilter.Blur.OUTER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(inset, inset, width - inset, height - inset,
            floatDpToPx(12f), floatDpToPx(12f), shadowPaint)
    }

}
