/*
 * Adapter observer that, while autoScrollEnabled is false, brings newly inserted rows to the top
 * of the list, and scrolls back to the first position whenever the item at position 0 is moved.
 * autoScrollEnabled lives in the companion object, so refresh also changes how
 * ScrollAnchorObserver behaves.
 */
package app.share

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动到顶部观察者
 */
class ScrollToTopObserver constructor(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {

    companion object {
        var autoScrollEnabled: Boolean = true;

        /**
         * Sets [autoScrollEnabled]; false makes the observers scroll to the next inserted rows
         * (e.g. a plan just added from the AI chat).
         */
        fun refresh(enabled: Boolean) {
            autoScrollEnabled = enabled
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (autoScrollEnabled) {
            return;
        }
        Log.d("_TL_VW_", "CommonAdapterDataObserver onItemRangeInserted")
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Offset 0 lines the first inserted row up with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(positionStart, 0)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // This check applies regardless of autoScrollEnabled.
        if (fromPosition == 0) {
            Log.d("_TL_VW_", "CommonAdapterDataObserver onItemRangeMoved")
            recyclerView.scrollToPosition(0)
        }
    }

}
