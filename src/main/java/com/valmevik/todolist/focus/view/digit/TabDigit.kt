package com.valmevik.todolist.focus.view.digit

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * One flip-clock digit of the immersive focus clock: the top half shows the coming char, the
 * bottom half the current one, and a middle tab flips over between them (ForwardDigitFlip drives
 * the three tabs). setChar shows a char at once; animateChange flips on to the next char.
 */
class TabDigit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var chars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }
    private val tabPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private val dividerPaint = Paint().apply { color = Color.BLACK }
    private var dividerSize = 0

    private val camera = Camera()
    private val flipMatrix = Matrix()

    /** One face of the digit: its char index and, for the middle tab, its flip angle (0..180). */
    inner class Tab {
        var index = 0
        private var angle = 0

        fun setAngle(angle: Int) {
            this.angle = angle
        }

        fun next() {
            index = (index + 1) % chars.size
        }

        /** Draws the upper or lower half of this tab's char, turned by rotation degrees about the middle line. */
        fun drawHalf(canvas: Canvas, upper: Boolean, rotation: Float = 0f) {
            val w = width.toFloat()
            val h = height.toFloat()
            canvas.save()
            if (rotation != 0f) {
                camera.save()
                camera.rotateX(rotation)
                camera.getMatrix(flipMatrix)
                camera.restore()
                flipMatrix.preTranslate(-w / 2, -h / 2)
                flipMatrix.postTranslate(w / 2, h / 2)
                canvas.concat(flipMatrix)
            }
            if (upper) canvas.clipRect(0f, 0f, w, h / 2) else canvas.clipRect(0f, h / 2, w, h)
            canvas.drawRect(0f, 0f, w, h, tabPaint)
            val baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(chars[index % chars.size].toString(), w / 2, baseline, textPaint)
            canvas.restore()
        }

        /** The middle tab lies on the upper half at 180 and on the lower half at 0. */
        fun drawFlipping(canvas: Canvas) {
            if (angle > 90) drawHalf(canvas, true, -(180 - angle).toFloat()) else drawHalf(canvas, false, angle.toFloat())
        }
    }

    private val topTab = Tab()
    private val bottomTab = Tab()
    private val middleTab = Tab()
    private val flip: DigitFlipAnimation = ForwardDigitFlip(topTab, bottomTab, middleTab)

    fun setChars(chars: CharArray) {
        this.chars = chars
        invalidate()
    }

    fun setChar(index: Int) {
        topTab.index = index
        bottomTab.index = index
        middleTab.index = index
        invalidate()
    }

    fun animateChange() {
        flip.start()
        invalidate()
    }

    fun setTextColor(@ColorInt color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        invalidate()
    }

    fun setDividerSize(size: Int) {
        dividerSize = size
        invalidate()
    }

    fun setDividerColor(@ColorInt color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    /** The tabs take the background colour, so a flipping tab hides the char behind it. */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        tabPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((40 * density).toInt(), widthMeasureSpec),
            resolveSize((56 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        textPaint.textSize = h * 0.7f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        flip.tick()
        topTab.drawHalf(canvas, true)
        bottomTab.drawHalf(canvas, false)
        if (flip.startTime != -1L) middleTab.drawFlipping(canvas)
        if (dividerSize > 0) {
            val middle = height / 2f
            canvas.drawRect(0f, middle - dividerSize / 2f, width.toFloat(), middle + dividerSize / 2f, dividerPaint)
        }
        if (flip.startTime != -1L) postInvalidateOnAnimation()
    }
}
