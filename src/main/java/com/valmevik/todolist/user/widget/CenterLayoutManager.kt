/*
 * Provides a LinearLayoutManager whose smooth scrolls stop with the target item centred in the
 * RecyclerView instead of at an edge. Each smoothScrollToPosition call builds a fresh inner
 * CenterSmoothScroller, whose offset and speed overrides decide where the item lands and how fast
 * it moves.
 */
package com.valmevik.todolist.user.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : this(context) {
        setOrientation(orientation)
        setReverseLayout(reverseLayout)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val centerSmoothScroller = CenterSmoothScroller(recyclerView.context).apply {
            targetPosition = position
        }
        startSmoothScroll(centerSmoothScroller)

    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Ignores snapPreference and returns box centre minus view centre, e.g. box 0..1000
            // and view 100..300 give 500 - 200 = 300 px, bringing the item's centre onto the box
            // centre.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        /**
         * 计算滑动速度：每个像素移动所需的时间（以毫秒为单位）
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Fixed milliseconds per pixel scaled by screen density.
            return 100f / displayMetrics.densityDpi
        }
    }

}
