/*
 * Draws a circular focus progress display in three layers: a wide track circle, each attached
 * FocusRenderer with the current sweep angle, and a thin outer circle on top. onSizeChanged
 * computes the geometry into public fields, which renderers read from the view passed to draw.
 * animateProgress turns a segment index into the angle and forwards timing to the renderers. The
 * start, stop, reset and clear methods only pass the call on to the renderer list.
 */
package com.valmevik.todolist.focus.view.progress

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import focus.progress.renderer.FocusRenderer
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class FocusProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Renderers are drawn in insertion order, so later ones paint over earlier ones.
     */
    private val renderers: MutableList<FocusRenderer> = ArrayList()

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply{
        style = Paint.Style.STROKE
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    var mCX: Float = 0f
    var mCY: Float = 0f
    var mSpace:Float = 0f

    private var sweepAngle: Float = 0f

    var mDefaultRadius: Float = 0f
    var mInsideRadius: Float = 0f

    /**
     * Set in onSizeChanged, inset by mSpace on every side, for renderers that draw arcs.
     */
    val mRectArc = RectF()

    /**
     * 添加渲染器
     *
     * @param renderers 渲染器
     */
    fun addRenderers(vararg renderers: FocusRenderer) = this.renderers.addAll(renderers)

    /**
     * 开始渲染
     */
    fun attachRenderers() {
        // Renderers added after this call are not started until it runs again.
        for (renderer in this.renderers) {
            renderer.start()
        }
    }

    /**
     * 重置工作
     */
    fun resetProgress() {
        // Renderers are stopped before being reset, then the zeroed angle is redrawn.
        stopRenderers()
        this.sweepAngle = 0f
        for (renderer in renderers) {
            renderer.reset()
        }
        invalidate()
    }

    /**
     * 清空所有渲染器
     */
    fun clearRenderers() = this.renderers.clear()

    /**
     * 暂停渲染
     */
    fun stopRenderers() {
        for (renderer in renderers) {
            renderer.stop()
        }
    }

    /**
     * 移除渲染器
     *
     * @param renderer 渲染器
     */
    fun removeRenderer(renderer: FocusRenderer) = this.renderers.remove(renderer)

    /**
     * 进度动画
     *
     * @param segmentIndex  当前进度
     * @param segments      总进度
     */
    fun animateProgress(segmentIndex: Int, segments: Int, duration: Long) {
        // segments must be positive, because zero makes this float division non-finite. For
        // example, segmentIndex 3 of 12 gives 3/12 × 360 = 90 degrees.
        sweepAngle = (1f*segmentIndex / segments) * 360f
        for (renderer in renderers) {
            // The second argument is segments times 1000, so 12 segments pass 12000.
            renderer.updateTime(duration, segments * 1000L)
        }
        invalidate()
    }

    /**
     * The track goes first so renderers draw over it, and the thin dark rim goes last so it stays
     * on top.
     */
    override fun onDraw(canvas: Canvas) {
        strokePaint.color = colorTrack
        strokePaint.strokeWidth = strokeWidthLarge
        canvas.drawCircle(mCX, mCY, mInsideRadius, strokePaint)
        for (renderer in renderers) {
            renderer.draw(this, sweepAngle, canvas)
        }
        strokePaint.color = colorDark
        strokePaint.strokeWidth = strokeWidthSmall
        canvas.drawCircle(mCX, mCY, mDefaultRadius, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example with a 300×200 px view and stroke widths of 2 and 6 px: mMin 200, centre
        // (100,100), radius 100, mSpace 4, inner radius 96, arc rect (4,4,296,196).
        val mMin: Int = min(w, h)
        // The centre uses the smaller side, so in a non-square view the circle sits at the
        // top-left square.
        mCX = 1f * mMin / 2
        mCY = 1f * mMin / 2
        mDefaultRadius = 1f* mMin / 2

        mSpace = (strokeWidthSmall + strokeWidthLarge)/2
        mInsideRadius = mDefaultRadius - mSpace

        // Uses the full width and height, not mMin, so the arc rect fits the circle only when the
        // view is square.
        mRectArc.set(mSpace, mSpace, (w - mSpace), (h - mSpace))

        // Called after every geometry field is updated, so renderers read the new values.
        for (renderer in renderers) {
            renderer.onConfigChange()
        }
    }

    companion object {
        val colorWhite = Color.parseColor("#FFFFFF")

        val colorDark = Color.parseColor("#28292F")

        val colorTrack = Color.parseColor("#7FDADADA")

        /**
         * Computed once, when the companion object is first initialised.
         */
        val strokeWidthSmall = floatDpToPx(2.0f)

        val strokeWidthLarge = floatDpToPx(6.0f)
    }
}
