/*
 * Draws a grey arc that starts at the top of the view and sweeps clockwise in proportion to the
 * ratio passed to updateTime. The ratio is kept in the progress field, and draw uses that field
 * rather than its own progress argument. stop sets the ratio to zero, so the next draw sweeps
 * nothing.
 */
package focus.progress.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.valmevik.todolist.focus.view.progress.FocusProgressView

class ProgressArcRenderer(private val view: FocusProgressView) : FocusRenderer {
    private var progress: Double = 0.0
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#C7C7C7")
        strokeWidth = FocusProgressView.strokeWidthLarge
    }

    override fun start() {
        super.start()
    }

    override fun reset() {
        super.reset()
    }

    override fun stop() {
        progress = 0.0
    }

    override fun updateTime(remainingTime: Long, totalTime: Long) {
        // The ratio is the first argument divided by the second: 900,000 of 1,500,000 gives 0.6,
        // which is drawn as 216 degrees.
        progress = remainingTime * 1.0 / totalTime
    }

    override fun draw(view: FocusProgressView, progress: Float, canvas: Canvas) {
        // In Canvas angles, -90 degrees is 12 o'clock.
        canvas.drawArc(view.mRectArc, -90f, this.progress.toFloat() * 360, false, arcPaint)
    }

    override fun onConfigChange() {
        super.onConfigChange()
    }

    fun setColor(color: String) {
        arcPaint.color = Color.parseColor(color)
        // invalidate requests a redraw so the new colour appears right away.
        view.invalidate()
    }
}
