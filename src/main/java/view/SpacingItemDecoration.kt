/*
 * Spaces RecyclerView items along one axis. Interior edges get half the spacing each, so
 * neighbours end up the full amount apart. The first and last items get the full spacing on their
 * outer edge only when includeEdge is set.
 */
package view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val spacing: Int,
    val includeEdge: Boolean = false,
    val orientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // This is integer division, so spacing 15 gives 7 and neighbours end up 14 apart.
        val halfSpace = spacing / 2

        if (orientation == VERTICAL) {
            // when takes the first matching branch, so with a single item position 0 wins and the
            // last-item case is skipped. Without includeEdge, the outer edges of the first and
            // last items are not set here.
            when (position) {
                0 -> {
                    if (includeEdge) {
                        outRect.top = spacing
                    }
                    outRect.bottom = halfSpace
                }
                (parent.adapter?.itemCount ?: 0) - 1 -> {
                    if (includeEdge) {
                        outRect.bottom = spacing
                    }
                    outRect.top = halfSpace
                }
                else -> {
                    outRect.top = halfSpace
                    outRect.bottom = halfSpace
                }
            }
        } else {
            // Any orientation value other than VERTICAL lands here and spaces left and right
            // instead.
            when (position) {
                0 -> {
                    if (includeEdge) {
                        outRect.left = spacing
                    }
                    outRect.right = halfSpace
                }

                (parent.adapter?.itemCount ?: 0) - 1 -> {
                    if (includeEdge) {
                        outRect.right = spacing
                    }
                    outRect.left = halfSpace
                }

                else -> {
                    outRect.left = halfSpace
                    outRect.right = halfSpace
                }
            }
        }
    }
}
