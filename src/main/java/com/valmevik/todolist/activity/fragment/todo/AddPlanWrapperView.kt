/*
 * Hosts a scrolling child plus an optional addPlanView laid out just below the wrapper's own
 * bottom edge, out of sight. As a nested-scrolling parent it takes the upward distance the child
 * leaves unconsumed and scrolls itself to pull addPlanView into view. On a downward drag it
 * scrolls back toward zero before the child gets to scroll.
 */
package com.valmevik.todolist.activity.fragment.todo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.children
import app.quadrant.ContextView

class AddPlanWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), NestedScrollingParent3 {

    var addPlanView: ContextView? = null
        set(value) {

            // Only one view can be attached: a non-null value is ignored while another is set, so
            // clear with null first; clearing also resets the scroll.
            if (value != null && field != null) return

            if (value == null) {
                removeView(field)
                scrollY = 0
            } else {
                addView(value)
            }
            field = value
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (child in children) {
            if (child is ContextView) {
                // The top is placed at measuredHeight, so the view starts exactly below the
                // visible area and is revealed only by scrollY.
                child.layout(
                    left,
                    measuredHeight,
                    left + child.measuredWidth,
                    measuredHeight + child.height
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Accepts every nested scroll, on any axis and of any type.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {

    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Example: addPlanView is 200px tall and scrollY is 0; an unconsumed 150 moves to 150 and
        // consumes 150, then a further 100 is capped at 200 and consumes only 50.
        if (dyUnconsumed > 0) {
            // up 用未消费的距离滚出 addPlanView
            val previous = scrollY
            scrollY = (scrollY + dyUnconsumed).coerceAtMost(addPlanView?.height ?: 0)
            consumed[1] = scrollY - previous
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Runs before the child scrolls: at scrollY 120 a dy of -50 gives 70, while -200 stops at
        // 0 and consumes only -120, leaving the rest to the child.
        if (dy < 0 && scrollY != 0) {
            // down 显示出隐藏部分
            val previous = scrollY
            scrollY = (scrollY + dy).coerceAtLeast(0)
            consumed[1] = scrollY - previous
        }
    }
}
