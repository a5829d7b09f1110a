/*
 * A vertical container whose height the user drags between a collapsed and an expanded height,
 * then snaps to one of them. onInterceptTouchEvent records the down point and moves to Pressed. It
 * claims the gesture as Dragging only once vertical movement passes touch slop; a horizontal move
 * returns to Idle and leaves the events with the children. onTouchEvent then changes the height by
 * each move's vertical delta. On release, settle animates to expanded or collapsed, marking the
 * state Settling until the animation ends. onMeasure clamps the measured height to the same range.
 */
package com.valmevik.todolist.mood.widget.calendar

import widget.ext.intDpToPx
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import app.ui.ext2.distance
import com.valmevik.todolist.R

class DragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the current drag state shared by touch interception and the height animation;
     * assignment is skipped when the value is unchanged.
     */
    class StateHolder(private val layout: DragLayout) {
        var state: DragState
            get() = _state
            set(value) {
                if (_state != value) {
                    _state = value
                }
            }

        private var _state: DragState = DragState.Idle

    }

    sealed interface DragState {
        object Idle : DragState
        object Settling : DragState
        object Pressed : DragState
        object Dragging : DragState
    }

    /**
     * Raw screen position of the last ACTION_DOWN; both slop checks measure from here, not from
     * the previous move.
     */
    private var downPoint: PointF = PointF()
    /**
     * Previous raw pointer position. It is set on each intercepted move and after every touch
     * event, and dragBy takes its delta from it.
     */
    private var lastPoint: PointF = PointF()
    private val stateHolder = StateHolder(this)
    private val config = SizeConfig().also {
        it.loadAttributes(context, attrs)
    }
    private val viewConfiguration = ViewConfiguration.get(context)
    private val touchSlop = viewConfiguration.scaledTouchSlop
    private var stageName: String = ""
    private var lastLabel: String = ""

    /**
     * Heights in pixels. midHeight is the halfway point settle uses, e.g. collapsed 100 and
     * expanded 400 give (400 - 100) / 2 + 100 = 250.
     */
    class SizeConfig {
        var collapsedHeight: Int = MIN_HEIGHT
        var expandedHeight: Int = MAX_HEIGHT
        var midHeight: Int = (expandedHeight - collapsedHeight) / 2 + collapsedHeight
        var animationDuration: Long = 500
        fun loadAttributes(context: Context, attrs: AttributeSet?) {
            // Attributes are read by position in the DragLayout styleable array, index 0 as
            // expanded and index 1 as collapsed; absent values keep the defaults.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragLayout)
            expandedHeight =
                typedArray.getDimensionPixelSize(0, MAX_HEIGHT)

            collapsedHeight =
                typedArray.getDimensionPixelSize(1, MIN_HEIGHT)

            // Recomputed because the field initializer ran with the default heights.
            midHeight = (expandedHeight - collapsedHeight) / 2 + collapsedHeight

            typedArray.recycle()
        }

        companion object {
            val MIN_HEIGHT = intDpToPx(0)
            val MAX_HEIGHT = intDpToPx(200)
        }
    }

    /**
     * The height animator calls this setter on every frame to apply the animated value.
     */
    private fun setLayoutParamsHeight(height: Int) {
        // Reassigning layoutParams, not just mutating height, makes the view lay itself out again;
        // this needs the view to already have layout params from a parent.
        val params = layoutParams
        params.height = height
        layoutParams = params
    }

    fun dragBy(lastPoint: PointF, curPoint: PointF) {
        val minHeight = config.collapsedHeight
        val maxHeight = config.expandedHeight
        val dragP: PointF = PointF(curPoint.x, curPoint.y).also { it.offset(-lastPoint.x, -lastPoint.y) }
        val distance: Float = dragP.y
        // A positive y delta (finger moving down) grows the height. E.g. height 300, pointer from
        // y 500 to 520 gives 320, truncated to Int and clamped to [collapsed, expanded].
        val newHeight = layoutParams.height.plus(distance).toInt().coerceAtLeast(minHeight)
            .coerceAtMost(maxHeight)
        setLayoutParamsHeight(newHeight)
    }

    fun onRelease(curP: PointF) {
        settle()
    }

    fun isHorizontalDrag(lastPoint: PointF, curPoint: PointF): Boolean {
        val dragP: PointF = PointF(curPoint.x, curPoint.y).also { it.offset(-lastPoint.x, -lastPoint.y) }
        val dragDist = curPoint.distance(lastPoint)
        // True only when not already Dragging, the movement is mostly horizontal, and the distance
        // computed by distance exceeds the touch slop.
        return stateHolder.state != DragState.Dragging
                && Math.abs(dragP.x) > Math.abs(dragP.y)
                && dragDist > touchSlop
    }

    fun isVerticalDrag(lastPoint: PointF, curPoint: PointF): Boolean {
        val dragP: PointF = PointF(curPoint.x, curPoint.y).also { it.offset(-lastPoint.x, -lastPoint.y) }
        val dragDist = curPoint.distance(lastPoint)
        // Requires Pressed, so once a gesture has turned Idle from a horizontal move, it cannot
        // become a drag until the next down.
        return stateHolder.state == DragState.Pressed
                && Math.abs(dragP.y) > Math.abs(dragP.x)
                && dragDist > touchSlop
    }

    // 调试日志，当前不输出
    fun logIntercept(msg: String) {
    }

    // 调试日志，当前不输出
    fun logTouch(msg: String) {
    }

    fun animateHeightTo(toHeight: Int) {
        // Already at the target: nothing to animate, so the state returns straight to Idle.
        if (layoutParams.height == toHeight) {
            stateHolder.state = DragState.Idle
            return
        }
        val animator: ValueAnimator =
            ValueAnimator.ofInt(layoutParams.height, toHeight)
        // Each frame applies the animated height; the first listener marks Settling at start, the
        // second returns to Idle at end.
        animator.addUpdateListener { setLayoutParamsHeight(it.animatedValue as Int) }
        animator.setDuration(config.animationDuration)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                stateHolder.state = DragState.Settling
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                stateHolder.state = DragState.Idle
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    fun settle() {
        val midHeight: Int = config.midHeight
        val toHeight: Int =
            if (layoutParams.height >= midHeight) config.expandedHeight else config.collapsedHeight
        animateHeightTo(toHeight)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                logIntercept("DragLayout.onInterceptTouchEvent()->ACTION_DOWN")
                // A down arriving while not Idle, e.g. during a Settling animation, is taken by
                // this layout instead of the children.
                if (stateHolder.state != DragState.Idle) {
                    return true
                }
                stateHolder.state = DragState.Pressed
                // Raw screen coordinates keep points comparable while the layout itself resizes.
                downPoint.set(ev.rawX, ev.rawY)
            }

            MotionEvent.ACTION_MOVE -> {
                logIntercept("DragLayout.onInterceptTouchEvent()->ACTION_MOVE")
                // Also seeds lastPoint, so the first dragBy in onTouchEvent measures from this
                // intercepted move.
                lastPoint.set(ev.rawX, ev.rawY)
                if (isVerticalDrag(downPoint, lastPoint)) {
                    stateHolder.state = DragState.Dragging
                    return true//接管，不分发
                } else if (isHorizontalDrag(downPoint, lastPoint)) {
                    // Leaving Pressed makes later isVerticalDrag checks fail, so the children keep
                    // this gesture.
                    stateHolder.state = DragState.Idle
                }

                //不接管，分发给子View
            }

            // Both cancel and up end the gesture for interception purposes.
            MotionEvent.ACTION_CANCEL -> {
                logIntercept("DragLayout.onInterceptTouchEvent()->ACTION_UP")
                stateHolder.state = DragState.Idle
            }

            MotionEvent.ACTION_UP -> {
                logIntercept("DragLayout.onInterceptTouchEvent()->ACTION_UP")
                stateHolder.state = DragState.Idle
            }
        }
        // Unclaimed events fall through to the ViewGroup default, which normally leaves them with
        // the children.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val minHeight = config.collapsedHeight
        val maxHeight = config.expandedHeight

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Keeps the parent's mode but clamps the size, e.g. an offered 600 with expanded 400
        // measures as 400.
        height = height.coerceAtLeast(minHeight)
            .coerceAtMost(maxHeight)
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Raw coordinates match those stored by interception, so the first delta is consistent.
        val curP = PointF(event.getRawX(), event.getRawY())
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> logTouch("DragLayout.onTouchEvent()->ACTION_DOWN")
            MotionEvent.ACTION_MOVE -> {
                logTouch("DragLayout.onTouchEvent()->ACTION_MOVE")
                dragBy(lastPoint, curP)
            }

            // Up and cancel both snap to the nearest end height.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                logTouch("DragLayout.onTouchEvent()->ACTION_UP")
                onRelease(curP)
            }
        }
        // Stored after handling so the next move's delta starts from this event.
        lastPoint.set(curP)
        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true
    }
}
