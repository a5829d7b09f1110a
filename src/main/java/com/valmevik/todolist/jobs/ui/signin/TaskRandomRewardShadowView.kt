/*
 * Draws a pale yellow rounded rectangle with an outer blur, so only a soft glow shows around the
 * rectangle's edge. The shape is inset by the blur radius on every side, which leaves room for the
 * glow inside the view's bounds.
 */
package com.valmevik.todolist.jobs.ui.signin

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads
import app.ext.dp

class TaskRandomRewardShadowView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : View(context, attr, def) {
    /**
     * Serves as both the inset on each side and the blur radius, so the glow spreading outward
     * from the rectangle fits within the view.
     */
    private val inset = 7f.dp
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.parseColor("#FFDD75")
        // OUTER draws only the blur outside the shape, so the rectangle's interior stays
        // transparent.
        maskFilter = BlurMaskFilter(inset, BlurMaskFilter.Blur.OUTER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(
            /* left = */ inset,
            /* top = */ inset,
            /* right = */ width - inset,
            /* bottom = */ height - inset,
            /* rx = */ 8f.dp,
            /* ry = */ 8f.dp,
            /* paint = */ shadowPaint
        )
        // The second identical pass is drawn over the first, which makes the glow denser.
        canvas.drawRoundRect(
            /* left = */ inset,
            /* top = */ inset,
            /* right = */ width - inset,
            /* bottom = */ height - inset,
            /* rx = */ 8f.dp,
            /* ry = */ 8f.dp,
            /* paint = */ shadowPaint
        )
    }
}
