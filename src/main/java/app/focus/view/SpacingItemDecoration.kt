/*
 * Adds item gaps for a StaggeredGridLayoutManager. Any other layout manager makes the cast throw.
 * Every item gets spacing above and below. The first spanCount positions lose left spacing and the
 * last spanCount lose right spacing; for example, with 2 spans and 6 items, positions 0–1 get left
 * 0 and 4–5 get right 0.
 */
package app.focus.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration internal constructor(private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        // During removal animations this can be NO_POSITION (-1), which falls into the first
        // branch.
        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount

        val left: Int
        val right: Int
        if (position < spanCount) {
            left = 0
            right = spacing
        } else if (position > layoutManager.itemCount - (spanCount + 1)) {
            left = spacing
            right = 0
        } else {
            left = spacing
            right = spacing
        }

        outRect[left, spacing, right] = spacing
    }
}
