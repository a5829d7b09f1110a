/*
 * Animates three concentric rings that grow outward from the view's default radius and fade,
 * repeating every 2,800 ms. updateTime turns the elapsed time into a position within the cycle and
 * sets each ring's radius and alpha from it. draw only paints the three circles with those stored
 * values. The rings start at 0, 800 and 1,600 ms into the cycle, and each keeps its last radius
 * and alpha outside its own window. stop puts every ring back to radius 0 and full opacity.
 */
package focus.progress.renderer

import widget.ext.floatDpToPx
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.valmevik.todolist.focus.view.progress.FocusProgressView

class PulseRenderer(private val view: FocusProgressView) : FocusRenderer {
    private var radius1: Float = 0f
    private var radius2: Float = 0f
    private var radius3: Float = 0f
    private var alpha1: Int = 255
    private var alpha2: Int = 255
    private var alpha3: Int = 255

    private val ringPaint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#28292F")
        strokeWidth = floatDpToPx(2f)
    }

    private var cycleTime: Long = 0 // 当前周期内经过的时间

    override fun start() {
        super.start()
    }

    override fun reset() {
        super.reset()
    }

    override fun stop() {
        radius1 = 0f
        radius2 = 0f
        radius3 = 0f
        alpha1 = 255
        alpha2 = 255
        alpha3 = 255
    }

    override fun updateTime(time: Long, remainingTime: Long) {
        // For example, a time of 4,000 ms lands 1,200 ms into the cycle.
        cycleTime = time % CYCLE_DURATION

        if (cycleTime >= CYCLE_DURATION) {
            radius1 = view.mDefaultRadius
            radius2 = view.mDefaultRadius
            radius3 = view.mDefaultRadius
            cycleTime = 0
        }

        // Ring 1 grows 0.5dp for each whole 40 ms (integer division) and fades to 0 by 2,400 ms.
        // At 1,200 ms its radius is the default plus 30 steps, or 15dp, and its alpha is 255 *
        // 1200 / 2400 = 127.
        if (cycleTime < RING_3_START) {
            // 半径渐增
            radius1 = view.mDefaultRadius + (cycleTime / 40) * HALF_DP_PX
            // 透明度渐减
            alpha1 = (255 * (RING_3_START - cycleTime) * 1f / RING_3_START).toInt()
        }
        if (cycleTime >= RING_1_FADE_START) {
            // Ring 2 starts growing at 800 ms, but its alpha is measured against the whole cycle.
            // At 1,200 ms it is 5dp out, with alpha 255 * 1600 / 2800 = 145.
            radius2 = view.mDefaultRadius + ((cycleTime - RING_1_FADE_START) / 40) * HALF_DP_PX
            alpha2 = (255 * (CYCLE_DURATION - cycleTime) * 1f / CYCLE_DURATION).toInt()
        }
        if (cycleTime >= RING_2_START) {
            // Ring 3 uses the same formulas from 1,600 ms. Near 2,800 ms both later rings reach an
            // alpha near 0, so the values they keep until their next start are nearly invisible.
            radius3 = view.mDefaultRadius + ((cycleTime - RING_2_START) / 40) * HALF_DP_PX
            alpha3 = (255 * (CYCLE_DURATION - cycleTime) * 1f / CYCLE_DURATION).toInt()
        }
    }

    override fun draw(view: FocusProgressView, progress: Float, canvas: Canvas) {
        // One paint serves all three rings, so its alpha has to be set before each circle.
        ringPaint.alpha = alpha1
        canvas.drawCircle(view.mCX, view.mCY, radius1, ringPaint)
        ringPaint.alpha = alpha2
        canvas.drawCircle(view.mCX, view.mCY, radius2, ringPaint)
        ringPaint.alpha = alpha3
        canvas.drawCircle(view.mCX, view.mCY, radius3, ringPaint)
    }

    override fun onConfigChange() {
        super.onConfigChange()
    }

    fun setColor(color: String) {
        ringPaint.color = Color.parseColor(color)
        view.invalidate()
    }

    companion object {
        private const val RING_1_FADE_START: Long = (800) // 环2开始扩散的时间
        private const val RING_2_START: Long = (1600) // 环3开始扩散的时间
        private const val RING_3_START: Long = (2400) // 环1停止扩散的时间
        private const val CYCLE_DURATION: Long = (2800) // 总周期

        private val HALF_DP_PX = floatDpToPx(0.5f) // 0.5dp 对应的像素
    }
}
