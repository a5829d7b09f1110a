/*
 * Spaces the cells of a grid that uses a GridLayoutManager by giving each cell half of the
 * vertical and horizontal spacing on its inner edges, so adjacent cells add up to a full gap. The
 * row and column of a cell are worked out from its adapter position and the span count. Outer
 * edges of the grid get no offset. Without a GridLayoutManager or an adapter, no offsets are set.
 */
package analysis.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    val verticalSpacing: Int,
    val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // 获取 RecyclerView 的布局管理器
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val adapter = parent.adapter ?: return

        // 计算间距（间距的一半，方便分配到多个 item）
        val halfVerticalSpacing = verticalSpacing / 2
        val halfHorizontalSpacing = horizontalSpacing / 2

        val position = parent.getChildAdapterPosition(view) // 获取当前 item 的位置
        val totalItemCount = adapter.itemCount
        val spanCount = layoutManager.spanCount // 获取列数

        // 上下间距
        if (position < spanCount) { // 第一行 item 没有上间距
            outRect.bottom = halfVerticalSpacing
        } else if (position >= totalItemCount - ((totalItemCount - 1) % spanCount + 1)) { // 最后一行 item 没有下间距
            outRect.top = halfVerticalSpacing
        } else {
            outRect.top = halfVerticalSpacing // 中间行 item 的上下间距均有效
            outRect.bottom = halfVerticalSpacing
        }

        // 左右间距
        val column = position % spanCount
        if (column == 0) {
            outRect.right = halfHorizontalSpacing
        } else if (column == spanCount - 1) {
            outRect.left = halfHorizontalSpacing
        } else {
            outRect.left = halfHorizontalSpacing
            outRect.right = halfHorizontalSpacing
        }
    }
}
