/*
 * Watches a RecyclerView's scrolling and asks each trigger in order whether to load. The first
 * that agrees has its count passed to onLoad, and no trigger is checked again until
 * setLoadFinished is called. setLoadFinished then reports the result only to that trigger.
 */
package app.touch

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

/**
 * 分页滑动 ItemTouchCallback 触发器。
 */

class PagingScrollListener(

    initHolders: List<ItemTouchCallback> = listOf(DownwardLoadTrigger()),

    /**
     * 分页加载。
     *
     * @param count 触发加载的触发器当前计数。
     */
    private val onLoad: (count: Int) -> Unit


) : RecyclerView.OnScrollListener() {





    private var target: RecyclerView by Delegates.notNull()


    /**
     * This holds the trigger that fired last. Before any trigger has fired, setLoadFinished only
     * clears loading.
     */
    private var back: ItemTouchCallback? = null

    /**
     * 加载中。
     */
    private var loading = AtomicBoolean(false)

    /**
     * 触发器列表。
     */
    private val triggers = ArrayList<ItemTouchCallback>().apply { addAll(initHolders) }

    fun attach(recyclerView: RecyclerView) {
        this.target = recyclerView
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!loading.get()) {
            // Only the first matching trigger fires, so list order sets priority when both
            // directions match.
            triggers.firstOrNull { callback ->
                callback.onMove(recyclerView, dx, dy)
            }?.let { callback ->
                loading.set(true)
                back = callback
                onLoad.invoke(callback.movementFlags)
            }
        }
    }

    /**
     * 加载完成。
     */
    fun setLoadFinished(increase: Boolean = true, enable: Boolean = true) {
        loading.set(false)
        back?.onSwipeStateChanged(increase, enable)
    }

    /**
     * 重置触发器。
     */
    fun resetTriggers() {
        triggers.forEach { it.onClear() }
    }

}
