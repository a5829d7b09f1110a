/*
 * Adds horizontal gaps between grid columns and leaves top and bottom untouched.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager
        // Other layout managers get no offsets from here.
        if (layoutManager is GridLayoutManager) {
            val half = spacing / 2
            val position = parent.getChildAdapterPosition(view)
            val capacity = layoutManager.spanCount
            // The column is the adapter position modulo the span count, so span sizes above one
            // are not considered. With spacing 20 and 3 columns, column 0 gets left 20, column 1
            // gets 10 on each side, and column 2 gets right 20; a single column gets 20 on both
            // sides.
            when (position % capacity) {
                0 -> {
                    outRect.left = spacing
                    if (capacity == 1) {
                        outRect.right = spacing
                    } else if (capacity == 2) {
                        outRect.right = half
                    }
                }
                capacity - 1 -> {
                    outRect.right = spacing
                    if (capacity == 2) {
                        outRect.left = half
                    }
                }
                else -> {
                    outRect.left = half
                    outRect.right = half
                }
            }
        }
    }
}
