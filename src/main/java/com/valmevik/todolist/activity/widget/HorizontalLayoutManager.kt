/*
 * Lays RecyclerView items in one horizontal row that wraps around, so position 0 follows the last
 * position and the last precedes 0. A full layout places items rightwards from the current first
 * child until the width is filled. Each scroll recycles views that the shift will push out, adds
 * views on the side that opens up, then moves all children.
 */
package com.valmevik.todolist.activity.widget

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalLayoutManager : RecyclerView.LayoutManager(),
    RecyclerView.SmoothScroller.ScrollVectorProvider {

    override fun canScrollHorizontally(): Boolean = true

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The row is rebuilt from the first attached item at its left edge, so a relayout keeps
        // the scroll position; the first layout starts from position 0.
        val first = getChildAt(0)
        val firstPosition = first?.let { getPosition(it).coerceAtLeast(0) } ?: 0
        var childLeft = first?.let { getDecoratedLeft(it) } ?: 0
        // Every view goes to scrap so the loop below can lay them out again, and
        // getViewForPosition takes them back from scrap.
        detachAndScrapAttachedViews(recycler)

        if (itemCount == 0) {
            //没有item的计算了
            return
        }

        var childRight = 0
        //itemCount是所有的数量
        for (i in 0 until itemCount) {
            //找recycle取
            val child = recycler.getViewForPosition((firstPosition + i) % itemCount)
            addView(child)
            //measure
            measureChildWithMargins(child, 0, 0)
            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)
            childRight = childLeft + width
            layoutDecorated(child, childLeft, 0, childLeft + width, 0 + height)
            childLeft += width
            // The loop ends as soon as one item reaches past the right edge, or after each item
            // has been placed once.
            if (childRight > getHorizontalSpace()) {
                //填满了
                break;
            }
        }

    }

    private fun getHorizontalSpace() = width

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Both helpers test right - dx and left - dx, the edges the views will have after
        // offsetChildrenHorizontal, so they must run before that call.
        recycleInvisibleViews(dx, recycler)
        fillViews(dx, recycler)
        offsetChildrenHorizontal(dx * -1)

        // All of dx is reported as consumed, since the wrap-around fill never runs out of items.
        return dx
    }

    /**
     * 平滑滚动到目标位置时的方向
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val firstChildView = getChildAt(0)!!
        val direction = if (targetPosition < getPosition(firstChildView)) -1 else 1
        return PointF(direction.toFloat(), 0f)
    }

    /**
     * 填充view到屏幕中
     */
    private fun fillViews(dx: Int, recycler: RecyclerView.Recycler) {
        if (dx > 0) {
            //从左边到右边,拿到最后一个,判断右侧是否为空,来进行填充
            while (true) {
                val lastChildView = getChildAt(childCount - 1)
                // Appends while the last child's right edge, after the coming shift, is still
                // inside the width. Each new view is placed flush to the right of the previous
                // last one.
                if (lastChildView != null && lastChildView.right - dx <= width) {
                    //这里进行填充
                    val position = getPosition(lastChildView)
                    val child: View = if (position == itemCount - 1) {
                        //如果这已经是最后一个了,从0开始
                        recycler.getViewForPosition(0)
                    } else {
                        recycler.getViewForPosition(position + 1)
                    }
                    addView(child)
                    measureChildWithMargins(child, 0, 0)
                    val width = getDecoratedMeasuredWidth(child)
                    val height = getDecoratedMeasuredHeight(child)
                    layoutDecorated(
                        child,
                        lastChildView.right,
                        0,
                        lastChildView.right + width,
                        height
                    )
                } else {
                    return
                }
            }
        } else {
            //从右边到左边,拿第一个,如果左边为空,进行填充
            while (true) {
                val firstChildView = getChildAt(0)
                if (firstChildView != null && firstChildView.left - dx >= 0) {
                    val position = getPosition(firstChildView)
                    // Mirror of the forward case: prepends while the left gap is still open after
                    // the shift, wrapping from position 0 to itemCount - 1.
                    val child: View = if (position == 0) {
                        recycler.getViewForPosition(itemCount - 1)
                    } else {
                        recycler.getViewForPosition(position - 1)
                    }
                    // Adding at index 0 keeps child order equal to screen order, which the
                    // getChildAt(0) and getChildAt(childCount - 1) checks rely on.
                    addView(child, 0)
                    measureChildWithMargins(child, 0, 0)
                    val width = getDecoratedMeasuredWidth(child)
                    val height = getDecoratedMeasuredHeight(child)
                    layoutDecorated(
                        child,
                        firstChildView.left - width,
                        0,
                        firstChildView.left,
                        height
                    )
                } else {
                    return
                }
            }
        }

    }

    /**
     * 对已经在view 范围外的进行回收处理
     */
    private fun recycleInvisibleViews(dx: Int, recycler: RecyclerView.Recycler) {
        // Walks child indexes and stops at the first empty one. For dx > 0 a view is recycled when
        // its right edge would fall left of 0, otherwise when its left edge would pass the width.
        for (i in 0 until itemCount) {
            val child = getChildAt(i) ?: return
            if (dx > 0) {
                //从左到右,判断左边的被移动到外面就回收
                if (child.right - dx < 0) {
                    removeAndRecycleViewAt(i, recycler)
                }
            } else {
                //右-左 判断右侧的被移动到外面就回收
                if (child.left - dx > width) {
                    removeAndRecycleViewAt(i, recycler)
                }
            }
        }
    }

}
