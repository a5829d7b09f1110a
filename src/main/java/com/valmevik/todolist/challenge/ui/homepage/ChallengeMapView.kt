/*
 * Renders a pannable map: a background bitmap is drawn under child building views, which are
 * placed by margins. setMapImage scales the bitmap up until it covers the screen, stores that
 * scale in factor, sizes the view to the bitmap and scrolls to a starting spot. updateBuildings
 * multiplies each building's offsets by factor, so setMapImage must run first for the buildings to
 * line up with the scaled map. onInterceptTouchEvent and onTouchEvent share lastTouchPoint. The
 * first takes a drag away from the children once it passes the touch slop, and the second scrolls
 * by the finger's movement, clamped to the map.
 */
package com.valmevik.todolist.challenge.ui.homepage

import widget.ext.intDpToPx
import app.di3.getStatusBarHeight
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import app.challenge.homepage.ChallengeBuildingView
import app.challenge2.ChallengeBuilding
import app.challenge2.getHeight
import app.challenge2.getWidth
import app.log.LogUtils
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class ChallengeMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    // 地图底图
    private var mapBitmap: Bitmap? = null
    private val logTag = "ChallengeMapView"

    private val screenWidth = resources.displayMetrics.widthPixels
    /**
     * The status bar height is added so the vertical extent matches the full physical screen
     * height.
     */
    private val screenHeight = resources.displayMetrics.heightPixels + getStatusBarHeight(context)

    /**
     * Holds the scale chosen in setMapImage, and it multiplies building margins. It stays 1 until
     * setMapImage upscales.
     */
    private var factor = 1f

    private val buildingViewsById = mutableMapOf<Long, ChallengeBuildingView>()

    public override fun computeHorizontalScrollExtent(): Int = screenWidth
    public override fun computeHorizontalScrollRange() = mapBitmap?.width ?: 0
    public override fun computeVerticalScrollExtent() = screenHeight
    public override fun computeVerticalScrollRange() = mapBitmap?.height ?: 0
    /**
     * These are the largest scroll offsets. Before any map is set the range is 0, so each edge is
     * negative.
     */
    private val horizontalScrollEdge get() = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
    private val verticalScrollEdge get() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    var onBuildingClick: (buildId: ChallengeBuildingView, data: ChallengeBuilding) -> Unit =
        { _, _ -> }

    public override fun dispatchDraw(canvas: Canvas) {
        // The bitmap is drawn at content origin 0,0 before the children, so buildings sit on top
        // and scroll together with the map.
        mapBitmap?.let { canvas.drawBitmap(it, .0f, .0f, null) }
        super.dispatchDraw(canvas)
    }

    /* 载入地图数据，并刷新view布局 */
    fun updateBuildings(buildings: List<ChallengeBuilding>, withAnim: Boolean) {
        LogUtils.logInfoWithTag("INAN_DEBUG", "ChallengeMapView updateBuildings")
        // The children are rebuilt from scratch, and each view's position is its index in the
        // list.
        removeAllViews()
        buildings.forEachIndexed { i, item ->
            ChallengeBuildingView(context).apply {
                this.withAnim = withAnim
                position = i
                setBuildingData(item)
                this.onBuildingClick = { buildingView, building ->
                    this@ChallengeMapView.onBuildingClick(buildingView, building)
                }
            }.also { childView ->
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Example: getWidth 100 at density 2 gives 200px, and with factor 1.5
                    // leftMargin becomes 300.
                    leftMargin = (intDpToPx(item.getWidth()) * factor).toInt()
                    topMargin = (intDpToPx(item.getHeight()) * factor).toInt()
                    LogUtils.logVerboseWithTag(
                        logTag,
                        "title=${item.title}" +
                        ": orig=${intDpToPx(item.getWidth())}-${intDpToPx(item.getHeight())}" +
                        ", new=${leftMargin}" +
                        ", new=${topMargin}")
                }
                addView(childView, params)
            }
        }
    }

    fun createRegionDecoder(bitmap: Bitmap): BitmapRegionDecoder {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return BitmapRegionDecoder.newInstance(stream.toByteArray(), 0, stream.size(), false)
    }

    private val lastTouchPoint = PointF()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * On DOWN the start point is recorded and the children still get the event. On MOVE, the
     * gesture is intercepted once the straight-line distance exceeds touchSlop. For example, dx 6
     * and dy 8 give d 10. Resetting lastTouchPoint then makes onTouchEvent measure from that
     * point.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val result = when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchPoint.set(ev.x, ev.y)
                super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - lastTouchPoint.x)
                val dy = abs(ev.y - lastTouchPoint.y)
                val d = sqrt(dx.pow(2) + dy.pow(2))
                if (d > touchSlop) {
                    lastTouchPoint.set(ev.x, ev.y)
                    true
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }

            else -> super.onInterceptTouchEvent(ev)
        }
        return result
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = lastTouchPoint.x - event.x
                val dy = lastTouchPoint.y - event.y
                val x = scrollX + dx.toInt()
                val y = scrollY + dy.toInt()
                // Example: scrollX 10 with dx -30 gives -20, which is clamped to 0.
                val x2 = x.coerceAtLeast(0).coerceAtMost(horizontalScrollEdge)
                val y2 = y.coerceAtLeast(0).coerceAtMost(verticalScrollEdge)
                scrollTo(x2, y2)
            }
        }

        lastTouchPoint.set(event.x, event.y)
        return true
    }

    fun setMapImage(bitmap: Bitmap) {
        // The bitmap is upscaled only if it is smaller than the screen in some dimension, and the
        // larger ratio is used so that both sides then cover the screen. Example: a 1080x2400
        // screen and a 720x3000 bitmap give rw 1.5 and rh 0.8, so the bitmap becomes 1080x4500 and
        // factor becomes 1.5. If the bitmap already covers the screen it is kept as is, and factor
        // keeps its previous value.
        val rw = (screenWidth * 1f) / bitmap.width
        val rh = (screenHeight * 1f) / bitmap.height
        val finalBitmap = if (rw > 1 || rh > 1) {
            if (rw > rh) {
                factor = rw
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * rw).toInt(),
                    (bitmap.height * rw).toInt(),
                    true
                )
            } else {
                factor = rh
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * rh).toInt(),
                    (bitmap.height * rh).toInt(),
                    true
                )
            }
        } else {
            bitmap
        }

        this.mapBitmap = finalBitmap

        // This requires the view to already have layout params. The view is sized to the bitmap.
        val params = layoutParams
        params.width = mapBitmap?.width ?: 0
        params.height = mapBitmap?.height ?: 0
        layoutParams = params

        // Starts 120dp from the left, but no further than the right edge, at the bottom edge of the map.
        scrollTo(intDpToPx(120).coerceAtMost(horizontalScrollEdge), verticalScrollEdge)

        LogUtils.logVerboseWithTag(
            logTag,
            "origWidth=${bitmap.width}, origHeight=${bitmap.height}" +
            ", finalWidth=${finalBitmap.width}, finalHeight=${finalBitmap.height}" +
            ", screenWidth=${screenWidth}, screenHeight=${screenHeight}" +
            ", factor=${this.factor}, rw=$rw, rh=$rh"
        )
    }
}
