/*
 * Measures and paints one item as a padded, outlined rounded box with centered text, then shifts
 * the item left for the next frame. draw calls measure to turn the item's location (the box's
 * top-left) and padding into bounds, then draws the box and text. It then computes a per-frame
 * step from the box and canvas widths and flags the item once the box has fully left the left
 * edge. The paints and bounds are shared across items, so each call resets color and size first.
 */
package danmu

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import app.log.LogUtils
import app.calendar.TextMeasurer

class DefaultDanMuDrawer(val context: Context) : DanMuDrawer {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.parseColor("#28292f")
        style = Paint.Style.STROKE
        strokeWidth = floatDpToPx(1.5f)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private val textHelper = TextMeasurer(context, textPaint)

    private val bounds = Rect()

    override fun measure(bounds: Rect, danMuItem: DanMuItem) {
        val info = danMuItem.info
        val text = info.text
        val padding = info.padding
        val location = danMuItem.location

        // Set before measuring because textHelper was built on textPaint.
        textPaint.color = info.textColor
        textPaint.textSize = info.textSize
        with(textHelper.measureBounds(text)) {
            val w = width()
            val h = height()
            val left = location.x
            val top = location.y
            bounds.set(
                left,
                top,
                left + w + padding.left + padding.right,
                top + h + padding.top + padding.bottom
            )
        }
    }

    /**
     * 绘制弹幕.
     *
     */
    override fun draw(canvas: Canvas, danMuItem: DanMuItem) {
        val info = danMuItem.info
        val fps = danMuItem.fps
        textPaint.color = info.textColor
        textPaint.textSize = info.textSize

        measure(bounds, danMuItem)
        val cx = bounds.left + bounds.width() / 2F
        val cy = bounds.top + bounds.height() / 2F
        canvas.drawRoundRect(
            bounds.left * 1F, bounds.top * 1F, bounds.right * 1F, bounds.bottom * 1F, cy, cy,
            borderPaint
        )
        val baseline = textHelper.toCenter(cy)
        canvas.drawText(info.text, cx, baseline, textPaint)
        // The integer step makes the box cover the canvas plus its own width in about 5×fps draws.
        // For example, width 100, canvas 900 and fps 25 give -(1000/5)/25 = -8 px.
        val dx = -((bounds.width() + canvas.width) / 5) / fps
        danMuItem.location.offset(dx, 0)
        LogUtils.logVerboseWithTag(
            "InanAim", "DefaultDanMuDrawer draw: canvas=[${canvas.width},${canvas.height}]" +
                    ", bounds=${bounds.toShortString()}" +
                    ", cx=${cx}, cy=${cy}" +
                    ", baseline=${baseline}" +
                    ", dx=${dx}"
        )
        // True once the right edge passes x=0; the view then drops the item from its live list.
        danMuItem.isRemove = (danMuItem.location.x + bounds.width() < 0)
    }
}
