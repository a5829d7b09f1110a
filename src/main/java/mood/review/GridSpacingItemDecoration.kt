package mood.review

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) return

        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        val adapter = parent.adapter ?: return
        val totalItemCount = adapter.itemCount

        // 计算列数（从 0 开始）
        val column = position % spanCount

        // 设置左右间距（均分）
        outRect.left = horizontalSpacing * column / spanCount
        // Adjacent right plus left always equals horizontalSpacing, outer edges get none. Example:
        // spacing 30 and 3 spans give left 0, 10, 20 and right 20, 10, 0.
        outRect.right = horizontalSpacing - horizontalSpacing * (column + 1) / spanCount

        // 设置上下间距
        val halfVerticalSpacing = verticalSpacing / 2
        // Rows are judged from position alone, and the first-row test wins. With 7 items and 3
        // spans, only position 6 takes the last-row branch.
        when {
            // 第一行：只设置底部间距
            position < spanCount -> {
                outRect.bottom = halfVerticalSpacing
            }

            // 最后一行：只设置顶部间距
            position >= totalItemCount - ((totalItemCount - 1) % spanCount + 1) -> {
                outRect.top = halfVerticalSpacing
            }

            // 中间行：上下间距均分
            else -> {
                outRect.top = halfVerticalSpacing
                outRect.bottom = halfVerticalSpacing
            }
        }
    }
}
