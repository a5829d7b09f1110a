/*
 * Adapter observer that, while ScrollToTopObserver.autoScrollEnabled is false, keeps the first
 * visible row in place when rows are inserted, by scrolling back to it with an adjusted offset.
 */
package app.share

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 插入数据时保持当前可见位置的观察者
 */
class ScrollAnchorObserver constructor(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (ScrollToTopObserver.autoScrollEnabled) {
            return;
        }
        val lm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val oldFirstVisiblePos = lm.findFirstVisibleItemPosition()
        val oldFirstVisibleView = lm.findViewByPosition(oldFirstVisiblePos)
        val newFirstVisibleView = lm.findViewByPosition(positionStart)
        val oldTopY = oldFirstVisibleView?.top ?: 0
        // For example, a first visible row at top -20 and an inserted view 50 high give -70; if no
        // view exists at positionStart, its height counts as 0 and the offset stays -20.
        val newTopY = oldTopY - (newFirstVisibleView?.height ?: 0)

        lm.scrollToPositionWithOffset(oldFirstVisiblePos, newTopY)
    }
}
