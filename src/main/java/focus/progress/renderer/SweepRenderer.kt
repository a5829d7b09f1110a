/*
 * Draws a half-circle arc with a gradient from transparent to a solid colour and turns it once per
 * minute while started. start and stop switch drawing on and off, and updateTime supplies the
 * clock time. setColor and onConfigChange replace the gradient shader, and draw builds it when it
 * is absent.
 */
package focus.progress.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import com.valmevik.todolist.focus.view.progress.FocusProgressView
import java.util.concurrent.TimeUnit

class SweepRenderer(private val view: FocusProgressView) : FocusRenderer {
    private var timeMillis: Long = 0
    private var running = false

    private var color = Color.parseColor("#28292f")

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = FocusProgressView.strokeWidthLarge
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
        if (!running) return

        // The shader is built here when missing. setColor clears it, so a new colour appears
        // on the next draw.
        if (arcPaint.shader == null) {
            // The gradient is centred on mRectArc. It runs from transparent at 6 o'clock (0.25 of
            // a turn from 3 o'clock) to the full colour at 12 o'clock, which matches the arc drawn
            // below.
            arcPaint.shader = SweepGradient(
                view.mRectArc.centerX(), view.mRectArc.centerY(),
                intArrayOf(Color.TRANSPARENT, color),
                floatArrayOf(0.25f, 0.75f)
            )
        }

        // 按当前分钟内经过的时间旋转渐变弧
        val sweepAngle = (1f * (timeMillis % TimeUnit.MINUTES.toMillis(1))
                / TimeUnit.MINUTES.toMillis(1) * 360)

        // The angle is the fraction of the minute in degrees, so 15,000 ms gives 90. Rotating the
        // canvas also rotates the shader, so the fade moves with the arc.
        canvas.save()
        canvas.rotate(sweepAngle, canvas.width / 2f, canvas.height / 2f)
        // Starting at 90 degrees and sweeping 180 covers the left half from 6 to 12 o'clock,
        // exactly the span where the gradient changes.
        canvas.drawArc(view.mRectArc, 90f, 180f, false, arcPaint)
        canvas.restore()
    }

    override fun onConfigChange() {
        // The shader is rebuilt every time here, so the gradient follows the current centre of
        // mRectArc.
        arcPaint.shader = SweepGradient(
            view.mRectArc.centerX(), view.mRectArc.centerY(),
            intArrayOf(Color.TRANSPARENT, color),
            floatArrayOf(0.25f, 0.75f)
        )
    }

    fun setColor(color: String) {
        this.color = Color.parseColor(color)
        arcPaint.shader = null
        view.invalidate()
    }
}
