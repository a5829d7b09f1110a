package app.ui.anim

import androidx.recyclerview.widget.RecyclerView

/**
 * While an item of this list is dragged ([dragging] true), the scrolling parents may not take the
 * touch stream over, so the drag is not turned into a fling of the page; false gives it back.
 */
fun RecyclerView.setPagerFlingScale(dragging: Boolean) {
    parent?.requestDisallowInterceptTouchEvent(dragging)
    isNestedScrollingEnabled = !dragging
}
