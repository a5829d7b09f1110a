/*
 * Sets horizontal gaps for a single-row list: the first item gets startSpacing on its left, the
 * last item gets endSpacing on its right, and each inner edge gets half of spacing, so two
 * neighbours together leave one full spacing gap.
 */
package analysis.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 控制边缘的间距
 */
class EdgeSpacingItemDecoration(
    private val spacing: Int,
    private val startSpacing: Int = 0,
    private val endSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With a single item, position 0 matches first, so that item gets startSpacing and spacing
        // / 2 and never endSpacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = startSpacing
            outRect.right = spacing / 2
        } else if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.left = spacing / 2
            outRect.right = endSpacing
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }
}
