/*
 * Decides when a downward scroll has reached the end of a LinearLayoutManager list and should ask
 * for the next page. It keeps a count of finished loads, which the listener passes to its load
 * callback.
 */
package app.touch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 向下加载触发器。
 */

class DownwardLoadTrigger : ItemTouchCallback {

    val loadCount = AtomicInteger(0)
    private var enabled = AtomicBoolean(true)

    override fun getMovementFlags(): Int =
        loadCount.get()

    override fun onMove(recyclerView: RecyclerView, dx: Int, dy: Int): Boolean {
        if (dy > 0 && enabled.get()) {
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            return if (layoutManager == null) {
                false
            } else {
                // Fires once the visible range reaches the end. For example, first visible 15 plus
                // 5 children gives 20, which meets 20 items. The cast throws for other layout
                // managers.
                if (layoutManager.childCount + (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                    true
                } else {
                    false
                }
            }
        }
        return false
    }

    override fun onSwipeStateChanged(increase: Boolean, enable: Boolean) {
        if (increase) loadCount.incrementAndGet()
        // Passing enable=false stops further triggers until a later call passes true. onClear
        // resets the count but not this flag.
        enabled.set(enable)
    }

    override fun onClear() {
        loadCount.set(0)
    }

}
