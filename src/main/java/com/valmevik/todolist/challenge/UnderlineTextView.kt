/*
 * Paints a filled bar under each laid-out text line, then draws the text over it. Bar positions
 * come from the text Layout, shifted by padding into view coordinates.
 */
package com.valmevik.todolist.challenge

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 在每行文本下方绘制与行宽一致的荧光黄下划线（绘制于文字之下）。
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val underlinePaint = Paint().apply {
        color = Color.parseColor("#FFF399")
        style = Paint.Style.FILL
    }

    private val underlineThickness = floatDpToPx(4f)

    override fun onDraw(canvas: Canvas) {
        // With no layout yet there are no line metrics, so only the normal text drawing runs.
        val layout = layout ?: run {
            super.onDraw(canvas)
            return
        }
        for (i in 0 until layout.lineCount) {
            val lineBottom = layout.getLineBottom(i)
            // For example, a line with left 0, width 120px and paddingStart 16 gets a bar spanning
            // x 16 to 136.
            val width = layout.getLineWidth(i)
            val startX = layout.getLineLeft(i) + paddingStart
            // The bar's top edge sits on the baseline, and the bar extends underlineThickness
            // downward from there.
            val y = layout.getLineBaseline(i) + totalPaddingTop
            canvas.drawRect(
                startX * 1f,
                y * 1f,
                startX + width,
                y + underlineThickness,
                underlinePaint
            )
        }
        // Called last so the glyphs are drawn over the bars.
        super.onDraw(canvas)
    }
}
