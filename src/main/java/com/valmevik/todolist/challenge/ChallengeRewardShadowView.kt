/*
 * Paints a soft glow: a rounded rectangle inset from every edge is drawn with an outer-only blur,
 * so only the halo outside its border shows, and the inset keeps that halo inside the view's
 * bounds.
 */
package com.valmevik.todolist.challenge

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ChallengeRewardShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used both as the inset on each side and as the blur radius, so the glow reaches exactly to
     * the view edges.
     */
    private val shadowInset: Float = floatDpToPx(7f)

    // Outer blur around the inset rounded rect produces the glow
    private val shadowPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = Color.parseColor("#FFDD75")
            maskFilter = BlurMaskFilter(shadowInset, BlurMaskFilter.Blur.OUTER)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The corner radius is 4dp, converted to pixels on every draw.
        canvas.drawRoundRect(
            shadowInset,
            shadowInset,
            width - shadowInset,
            height - shadowInset,
            floatDpToPx(4f),
            floatDpToPx(4f),
            shadowPaint
        )
    }
}
