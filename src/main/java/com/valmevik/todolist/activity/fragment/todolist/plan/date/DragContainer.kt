/*
 * Lets the user resize the calendar child (R.id.calendar_container) by dragging vertically, then
 * animates it to one of three snap heights when the finger lifts. dispatchTouchEvent sees every
 * event first: it records the down point and starting height, and it fixes a slide direction once
 * the move passes the touch slop. onInterceptTouchEvent takes the gesture only when that direction
 * is vertical, so horizontal moves still reach the children. onTouchEvent clamps the height to the
 * drag offset and, on release, adds a velocity-based distance and snaps. Each height change
 * reports a progress value to mBlackChangeListeners.
 */
package com.valmevik.todolist.activity.fragment.todolist.plan.date

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.obscuration.Masker
import app.ui.grid.EaseOutOvershootInterpolator
import app.ui.grid.GridMetrics
import app.ui.grid.ProgressListener
import app.ui.grid.SlideDirection
import guidance.GuidesSetting
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    companion object {
        private const val TAG: String = "_TL_DC_"
        /**
         * Animation length in milliseconds for setDateViewToSpecifiedHeight.
         */
        private const val DURATION = 500
    }

    private val viewConfiguration = ViewConfiguration.get(context)
    private val touchSlop = viewConfiguration.scaledTouchSlop
    /**
     * Assigned in onFinishInflate, so any touch handling before inflation would hit an
     * uninitialized property.
     */
    private lateinit var mDateView: DateView
    /**
     * One tracker is shared across gestures and cleared after each release.
     */
    private val velocityTracker = VelocityTracker.obtain()
    /**
     * STATICAL means no direction has been decided for the current gesture yet.
     */
    var mSlideDirection = SlideDirection.STATICAL

    override fun onFinishInflate() {
        super.onFinishInflate()
        mDateView = findViewById(R.id.calendar_container)
    }

    /**
     * 当 [DateView] 的高度改变时，背景控件的 Alpha 值需要重新赋值。
     */
    private fun updateBlackChangeAlpha() {
        val currentHeight = mDateView.layoutParams.height
        // Maps height linearly onto 0..1 between minItemSize and totalSize, clamped at both ends.
        // With min 100 and total 500, a height of 300 gives 0.5.
        val alpha = min(1F, max(0F, (currentHeight - GridMetrics.minItemSize) * 1F / (GridMetrics.totalSize - GridMetrics.minItemSize)))
        // Halved, so listeners only ever receive values from 0 to 0.5.
        mBlackChangeListeners?.onProgress(alpha / 2)
    }

    /**
     * Raw screen coordinates are used, so the drag offset is not affected by the container's own
     * layout changing mid-gesture.
     */
    private var downX = 0F
    private var downY = 0F
    /**
     * Height at ACTION_DOWN, used by onTouchEvent as the base for every move.
     */
    private var startHeight = 0

    /**
     * 分发事件时需要事件高度信息，执行滑动事件判断。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Compares the unmasked action, so secondary-pointer events match none of these branches.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                startHeight = mDateView.layoutParams.height
            }

            MotionEvent.ACTION_MOVE -> {
                val distanceY = ev.rawY - downY
                if (mSlideDirection == SlideDirection.STATICAL) {
                    when {
                        // Horizontal is tested first, so a move past the slop on both axes counts
                        // as horizontal. The direction stays latched until ACTION_UP or ACTION_CANCEL.
                        abs(ev.rawX - downX) > touchSlop -> mSlideDirection = SlideDirection.HORIZONTAL
                        abs(distanceY) > touchSlop -> mSlideDirection = SlideDirection.VERTICAL
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mSlideDirection = SlideDirection.STATICAL
        }
        // Always forwards to super, so children still get events and onInterceptTouchEvent still
        // runs.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 事件拦截处，若已知悉移动方向为垂直方向，则拦截事件。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once this returns true, the child receives ACTION_CANCEL and the rest of the gesture
        // comes to onTouchEvent.
        return if (mSlideDirection == SlideDirection.VERTICAL) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    /**
     * 根据移动速度的快慢来选择高度，根据移动距离来刷新高度。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        velocityTracker.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                mDateView.layoutParams.apply {
                    // With startHeight 300 and an 80 px drag down, this gives 380. The result is
                    // then clamped between minItemSize and currentLevel, not totalSize.
                    height = startHeight + (event.rawY - downY).toInt()
                    when {
                        height < GridMetrics.minItemSize -> height = GridMetrics.minItemSize
                        height > GridMetrics.currentLevel -> height = GridMetrics.currentLevel
                    }
                    // Reassigning layoutParams makes the view lay out again with the new height.
                    mDateView.layoutParams = this
                    updateBlackChangeAlpha()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Units of 1000 give pixels per second, capped at the system's maximum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000, viewConfiguration.scaledMaximumFlingVelocity.toFloat())
                val yVelocity = velocityTracker.yVelocity
                // Projects half a second of travel. A speed of 1200 px/s adds 600 px.
                val distance = yVelocity * 0.5F
                Log.i(TAG, "当前 Y 轴方向上的速度为 $yVelocity 根据该速度最终移动距离为 $distance")

                velocityTracker.clear()

                val currentHeight = mDateView.layoutParams.height
                val overHeight = currentHeight + distance

                Log.i(TAG, "当前容器的高度为 $currentHeight 过度高度为 $overHeight")

                // Picks the snap height nearest the projected height. The list is never empty, so
                // minByOrNull cannot yield null here. On a tie, the earlier entry wins, in the
                // order minItemSize, totalSize, currentLevel.
                listOf(
                    Pair(GridMetrics.minItemSize, abs(overHeight - GridMetrics.minItemSize)),
                    Pair(GridMetrics.totalSize, abs(overHeight - GridMetrics.totalSize)),
                    Pair(GridMetrics.currentLevel, abs(overHeight - GridMetrics.currentLevel))
                ).minByOrNull {
                    it.second
                }!!.let {
                    setDateViewToSpecifiedHeight(it.first)
                }
            }
        }
        // Consumes every event, including ACTION_DOWN when no child handled it, so the rest of the
        // gesture keeps arriving here.
        return true
    }

    /**
     * 让容器缓慢增长到指定高度。
     */
    fun setDateViewToSpecifiedHeight(height: Int) {
        // Unless the scroll guide is finished, any target other than the minimum height first
        // sends an action through Masker.
        if (!GuidesSetting.isScrollOver() && height != GridMetrics.minItemSize) {
            Masker.sendAction(context, "ACTION_CALENDAR_FUCKING")
        }
        // Animates from the current height, and each frame writes the height back and refreshes
        // the progress.
        ValueAnimator.ofInt(mDateView.layoutParams.height, height).apply {
            duration = DURATION.toLong()
            interpolator = EaseOutOvershootInterpolator()
            addUpdateListener {
                mDateView.layoutParams = mDateView.layoutParams.apply {
                    this.height = it.animatedValue as Int
                }
                updateBlackChangeAlpha()
            }
        }.start()
    }

    /**
     * When null, height changes are applied without reporting progress.
     */
    var mBlackChangeListeners: ProgressListener? = null

}
