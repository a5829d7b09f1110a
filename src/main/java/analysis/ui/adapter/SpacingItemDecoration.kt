package analysis.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: [firstItemSpacing] above the first item, [spacing] below every item but
 * the last, [lastItemSpacing] below the last one.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val firstItemSpacing: Int = 0,
    private val lastItemSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = firstItemSpacing
        outRect.bottom = if (position == state.itemCount - 1) lastItemSpacing else spacing
    }
}
