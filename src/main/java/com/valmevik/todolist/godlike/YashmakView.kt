/*
 * Draws a translucent circle over a ConstraintLayout and animates its radius on the main thread.
 * startExpand and startShrink store the center, pick the paint color from a style code, cancel the
 * opposite animation and post the first message to RadiusHandler. Each message changes mRadius by
 * one step, invalidates the view and reposts itself every 50 ms until the radius reaches its
 * bound; onDraw then paints the circle.
 */
package com.valmevik.todolist.godlike

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference

class YashmakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var centerX: Int = 0
    private var centerY: Int = 0

    /**
     * Shared with RadiusHandler, which changes it in steps; it starts at 0, so nothing shows until
     * an expand runs.
     */
    var mRadius: Float = 0f

    private val handler = RadiusHandler(this)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        // A layout skips onDraw by default, and the circle is drawn there.
        setWillNotDraw(false)
    }

    /**
     * Holds the view only weakly, so queued delayed messages don't keep it alive; once the view is
     * gone, messages are dropped and the chain stops.
     */
    class RadiusHandler(view: YashmakView) : Handler(Looper.getMainLooper()) {

        private val viewRef = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val view = viewRef.get()
            view?.let {
                when (msg.what) {
                    // Grows until the radius is at least MAX_RADIUS, which can overshoot by less
                    // than one step: from 0, 50 dp at 1.5 dp a step takes 34 ticks, about 1.7 s,
                    // and ends near 51 dp.
                    0 -> {
                        //炸
                        if (it.mRadius < MAX_RADIUS) {
                            it.mRadius += STEP
                            it.invalidate()
                            sendEmptyMessageDelayed(0, 50)
                        }
                    }
                    1 -> {
                        //缩小
                        if (it.mRadius > 0) {
                            it.mRadius -= STEP
                            it.invalidate()
                            sendEmptyMessageDelayed(1, 50)
                        }
                    }
                }
            }
        }

        companion object {

            private val MAX_RADIUS = floatDpToPx(50f)
            private val STEP = floatDpToPx(1.5f)

        }

    }

    //炸开来 0
    //缩小 1
    fun startExpand(style: Int, centerX: Int, centerY: Int) {
        this.centerX = centerX
        this.centerY = centerY

        // A style outside 0 to 3 leaves the color from the previous call.
        when(style) {
            0 -> {
                paint.color = Color.parseColor("#66FFD384")


            }
            1 -> {
                paint.color = Color.parseColor("#66FF9095")
            }
            2 -> {
                paint.color = Color.parseColor("#66A7C9B7")
            }
            3 -> {
                paint.color = Color.parseColor("#66B2BDF6")
            }
        }

        // Cancelling the shrink chain first keeps the two loops from moving mRadius in opposite
        // directions.
        handler.removeMessages(1)
        handler.sendEmptyMessage(0)
    }

    //缩小 1
    fun startShrink(type: Int, centerX: Int, centerY: Int) {
        this.centerX = centerX
        this.centerY = centerY

        when(type) {
            0 -> {
                paint.color = Color.parseColor("#66FFD384")


            }
            1 -> {
                paint.color = Color.parseColor("#66FF9095")
            }
            2 -> {
                paint.color = Color.parseColor("#66A7C9B7")
            }
            3 -> {
                paint.color = Color.parseColor("#66B2BDF6")
            }
        }

        handler.removeMessages(0)
        handler.sendEmptyMessage(1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero coordinate counts as no center set yet, so a circle centered on the left or top
        // edge is never drawn.
        if (centerX == 0 || centerY == 0) {
            return
        }
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), mRadius, paint)
    }
}
