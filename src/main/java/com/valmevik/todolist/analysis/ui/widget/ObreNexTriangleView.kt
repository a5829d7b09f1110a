/*
 * Fills a triangle whose top edge runs along the view's top and whose apex is at the bottom
 * centre, using a semi-transparent fixed colour. The path is rebuilt on every size change and only
 * drawn in onDraw.
 */
package com.valmevik.todolist.analysis.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ObreNexTriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint().also {
        it.style = Paint.Style.FILL
        it.color = Color.parseColor("#28292f")
        // This comes after the colour because parseColor sets full alpha; 204 of 255 gives about
        // 80% opacity.
        it.alpha = 204
    }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        path.moveTo(0.0F, 0.0F)
        path.lineTo(1.0F * w, 0.0F)
        path.lineTo(1.0F * w / 2.0F, 1.0F * h)
    }
}
