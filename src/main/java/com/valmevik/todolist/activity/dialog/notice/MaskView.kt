/*
 * Draws a content bitmap with a cover bitmap over it, both centered, and lets the user wipe the
 * cover away with a finger. Touch moves build a smoothed path. That path is stroked in CLEAR mode
 * straight into the cover bitmap's pixels, so the content shows through the erased parts. The
 * stroke length erased so far is reported through eraseCallback on each down and move.
 */
package com.valmevik.todolist.activity.dialog.notice

import app.ui.ext2.withTranslation
import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var content: Bitmap? = null
    /**
     * The setter wraps the bitmap in a Canvas for erasing, which needs a mutable bitmap, then
     * redraws the view.
     */
    var cover: Bitmap? = null
        set(value) {
            field = value
            value?.let {
                coverCanvas = Canvas(it)
            }
            invalidate()
        }
    private var coverCanvas: Canvas? = null
    private val matrix = Matrix()

    /**
     * Length of all finished strokes, added to on each ACTION_UP.
     */
    private var totalLength = 0f

    private var path = Path()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val erasePaint = Paint(bitmapPaint).apply {
        style = Paint.Style.STROKE
        strokeWidth = floatDpToPx(50f)
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val lastPoint = PointF()
    private val downPoint = PointF()
    private var downTime = 0L

    private val pathMeasure = PathMeasure()
    var eraseCallback: (erasePath: Float, allPath: Float) -> Unit =
        { erasePath: Float, allPath: Float -> }
    var canTouch = true

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawErasePath(path: Path) {
        // The cover is drawn centered, so touch coordinates are shifted into bitmap space. For
        // example, a 1080 px wide view with a 1000 px cover gives dx = 40, and a touch at x = 100
        // erases bitmap x = 60.
        val dx = cover?.let { (width - it.width) / 2.0f } ?: 0f
        val dy = cover?.let { (height - it.height) / 2.0f } ?: 0f
        coverCanvas?.withTranslation(-dx, -dy) { drawPath(path, erasePaint) }
    }


    override fun onDraw(canvas: Canvas) {
       content?.let {
            canvas.drawBitmap(
                it,
                (width - it.width) / 2.0f,
                (height - it.height) / 2.0f,
                bitmapPaint
            )
        }
        cover?.let {
            canvas.drawBitmap(
                it,
                (width - it.width) / 2.0f,
                (height - it.height) / 2.0f,
                bitmapPaint
            )
        }
    }


    //T 处理触摸事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
                downPoint.set(event.x, event.y)
                downTime = System.currentTimeMillis()
                // The total is the view area divided by the stroke width, roughly the stroke
                // length needed to sweep the whole view. A 1000 x 500 px view with a 150 px stroke
                // gives 3333.3. The erased part is reported as 0 at each new stroke.
                eraseCallback(0f, width * height / erasePaint.strokeWidth)
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves toward the midpoint of the previous and current points, using the
                // previous point as control, which smooths the line. On the first move, lastPoint
                // is still the down point.
                path.quadTo(
                    lastPoint.x,
                    lastPoint.y,
                    (event.x + lastPoint.x) / 2,
                    (event.y + lastPoint.y) / 2
                )
                // The whole stroke so far is redrawn on each move; clearing pixels that are
                // already cleared changes nothing.
                drawErasePath(path)
                pathMeasure.setPath(path, false)
                eraseCallback(totalLength + pathMeasure.length, width * height / erasePaint.strokeWidth)
            }
            MotionEvent.ACTION_UP -> {
                pathMeasure.setPath(path, false)
                totalLength += pathMeasure.length
                // A tap needs the up point to equal the down point exactly, with under 1000 ms
                // between them.
                if (downPoint.equals(event.x, event.y) && System.currentTimeMillis() - downTime < 1000) {
                    performClick()
                }
                path.reset()
            }
            else -> {

            }
        }
        // Set after handling the event, so the next move curves from this event's point.
        lastPoint.set(event.x, event.y)
        invalidate()
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
