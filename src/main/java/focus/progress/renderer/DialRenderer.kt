/*
 * Draws a 60-tick clock dial and, while running, thickens the ticks nearest the current second
 * within the minute. draw paints the static ticks from a bitmap cached for the canvas size, then
 * draws the highlighted ticks directly on the canvas. updateTime supplies the clock time, and
 * start and stop turn the highlight on and off. The progress argument is never used for drawing.
 * drawTicks, drawTick and drawSecondTicks share tickPaint and set its stroke width before each
 * use.
 */
package focus.progress.renderer

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.valmevik.todolist.focus.view.progress.FocusProgressView
import java.util.concurrent.TimeUnit

class DialRenderer : FocusRenderer {
    private var cachedBitmap: Bitmap? = null
    private var timeMillis: Long = 0
    private var running = false
    private val tickPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = floatDpToPx(1f)
        color = Color.BLACK
    }

    override fun start() {
        running = true
    }

    override fun stop() {
        running = false
    }

    override fun reset() {
        super.reset()
    }

    override fun updateTime(time: Long, remainingTime: Long) {
        timeMillis = time
    }

    override fun draw(view: FocusProgressView, progress: Float, canvas: Canvas) {
        // 静态刻度缓存在位图中，画布尺寸变化时重新绘制
        var bitmap = cachedBitmap
        // The ticks are redrawn only when there is no bitmap yet or when the canvas width or
        // height has changed.
        if (bitmap == null || bitmap.width != canvas.width || bitmap.height != canvas.height) {
            bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bitmap)
            drawTicks(view, bitmapCanvas)
            cachedBitmap = bitmap
        }

        cachedBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }

        drawSecondTicks(view, progress, canvas)
    }

    override fun onConfigChange() {
        super.onConfigChange()
    }

    private fun drawTicks(progressView: FocusProgressView, canvas: Canvas) {
        // The width is reset because drawSecondTicks leaves the shared paint thickened from the
        // last frame.
        tickPaint.strokeWidth = floatDpToPx(1f)

        // i runs from 1 to 60 at 6 degrees each, so the last tick lands at 360, the same spot as
        // 0. Every fifth tick, one per 30 degrees, is 8dp long and the rest are 4dp.
        for (i in 1..60) {
            val angle = i * 6f
            val tick = if (i % 5 == 0) intDpToPx(8) else intDpToPx(4)
            canvas.save()
            canvas.rotate(angle * 1, canvas.width / 2f, canvas.height / 2f)
            // Each tick starts mSpace plus 3dp below the top of the inner circle and extends
            // inward by its length, then the canvas rotation moves it around the canvas centre.
            val y = progressView.mCY - progressView.mInsideRadius + progressView.mSpace + intDpToPx(3)
            canvas.drawLine(progressView.mCX, y, progressView.mCX, y + tick, tickPaint)
            canvas.restore()
        }
    }

    private fun drawTick(progressView: FocusProgressView, angle: Int, canvas: Canvas) {
        // This uses the same long/short rule as drawTicks, worked out from the angle. 42 gives 42
        // / 6 = 7, and 7 % 5 is not 0, so the tick is 4dp. 30 gives 5, so the tick is 8dp.
        val tick = if (angle / 6 % 5 == 0) intDpToPx(8) else intDpToPx(4)
        canvas.save()
        canvas.rotate(angle * 1f, canvas.width / 2f, canvas.height / 2f)
        val y = progressView.mCY - progressView.mInsideRadius + progressView.mSpace + intDpToPx(3)
        canvas.drawLine(progressView.mCX, y, progressView.mCX, y + tick, tickPaint)
        canvas.restore()
    }

    private fun drawSecondTicks(progressView: FocusProgressView, progress: Float, canvas: Canvas) {
        // Only drawn after start, so stop hides the highlight while the cached dial stays visible.
        if (!running) return

        // The angle is truncated degrees within the current minute: 7,500 ms gives 7500 / 60000 *
        // 360 = 45.
        val angle = (1f * (timeMillis % TimeUnit.MINUTES.toMillis(1))
                / TimeUnit.MINUTES.toMillis(1) * 360).toInt()
        val k = (angle % 6)
        if (k == 0) {
            // When the angle falls exactly on a tick, that single tick gets the full 3dp stroke.
            tickPaint.strokeWidth = floatDpToPx(1f) + floatDpToPx(2f)
            drawTick(progressView, angle, canvas)
        } else {
            // 位于两个刻度之间时，按距离比例加粗相邻的两个刻度
            val p = k * 1f / 6
            tickPaint.strokeWidth = floatDpToPx(1f) + floatDpToPx(2f) * (1 - p)
            drawTick(progressView, angle - k, canvas)
            tickPaint.strokeWidth = floatDpToPx(1f) + floatDpToPx(2f) * (p)
            // Near the end of the minute, angle + (6 - k) can reach 360, which draws over the 0
            // tick.
            drawTick(progressView, angle + (6 - k), canvas)
        }
    }

}
