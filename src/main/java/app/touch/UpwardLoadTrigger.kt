/*
 * Asks for an earlier page when the user scrolls up while the first item is visible. Each finished
 * load lowers the count from zero into negative numbers.
 */
package app.touch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 向上加载触发器。
 */

class UpwardLoadTrigger : ItemTouchCallback {

    val loadCount = AtomicInteger(0)
    private var enabled = AtomicBoolean(true)

    override fun getMovementFlags(): Int =
        loadCount.get()

    override fun onMove(recyclerView: RecyclerView, dx: Int, dy: Int): Boolean {
        if (dy < 0 && enabled.get()) {
            // Only index 0 counts, so a partly visible first row is enough. A null layout manager
            // gives false, and other manager types make the cast throw.
            return recyclerView.layoutManager?.let {
                (it as LinearLayoutManager).findFirstVisibleItemPosition() == 0
            } ?: false
        }
        return false
    }

    override fun onSwipeStateChanged(decrease: Boolean, enable: Boolean) {
        if (decrease) loadCount.decrementAndGet()
        enabled.set(enable)
    }

    override fun onClear() {
        loadCount.set(0)
    }

}
