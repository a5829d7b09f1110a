/*
 * A one-item RecyclerView adapter for a load-more footer whose bind doubles as the load trigger.
 * Each state setter stores the new state and rebinds position 0. When binding happens in the idle
 * state, the listener's onLoadMore is called, so showing the footer or returning to idle asks for
 * more data. On attach the adapter installs a span lookup for grid layouts, and on creation it
 * marks the footer full-span for staggered grids, so the footer fills a whole row in either.
 */
package app.ui.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valmevik.todolist.R

class FooterAdapter : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {

    // Lets the last item (the footer) take a whole row in a grid.
    class GridSpanSizeLookup(
        private val recyclerView: RecyclerView,
        private val layoutManager: RecyclerView.LayoutManager,
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position itemCount - 1 is the footer and gets spanCount. Other positions take spanSize
         * from a holder returned by findViewHolderForAdapterPosition that has grid layout params;
         * otherwise the span is 1.
         */
        override fun getSpanSize(position: Int): Int {
            // The adapter!! relies on the lookup being consulted only while recyclerView has an
            // adapter set.
            return if (position == recyclerView.adapter!!.itemCount - 1) {
                (layoutManager as GridLayoutManager).spanCount
            } else {
                // findViewHolderForAdapterPosition returns null for positions not currently laid
                // out, so those positions fall back to a span of 1.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder != null) {
                    val layoutParams = viewHolder.itemView.layoutParams
                    if (layoutParams is GridLayoutManager.LayoutParams) {
                        layoutParams.spanSize
                    } else {
                        1
                    }
                } else {
                    1
                }
            }
        }
    }

    /**
     * Set on attach and null until then, so getRecyclerViewHeight returns 0 before the adapter is
     * attached.
     */
    private var recyclerView: RecyclerView? = null
    var listener: LoadMoreListener? = null
    /**
     * Starts at 0, which is STATE_IDLE, so the first bind calls onLoadMore.
     */
    private var state: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            // Only a GridLayoutManager gets the lookup; other managers keep their own span
            // handling.
            layoutManager.setSpanSizeLookup(GridSpanSizeLookup(recyclerView, layoutManager))
        }
    }

    fun getRecyclerViewHeight(view: View?): Int {
        return recyclerView?.height ?: 0
    }

    /**
     * Each state setter does nothing if the state is already current, so repeated calls don't
     * re-run notifyItemChanged(0).
     */
    fun setStateLoading() {
        if (state != Companion.STATE_LOADING) {
            state = Companion.STATE_LOADING
            notifyItemChanged(0)
        }
    }

    fun setStateError() {
        if (state != Companion.STATE_ERROR) {
            state = Companion.STATE_ERROR
            notifyItemChanged(0)
        }
    }

    fun setStateEnd() {
        if (state != Companion.STATE_END) {
            state = Companion.STATE_END
            notifyItemChanged(0)
        }
    }

    fun setStateIdle() {
        if (state != Companion.STATE_IDLE) {
            state = Companion.STATE_IDLE
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        if (state == Companion.STATE_IDLE) {
            // Example: after setStateError, calling setStateIdle changes the state and calls
            // notifyItemChanged(0). The rebind lands here, and onLoadMore runs again. In the
            // loading, end or error states the bind does nothing.
            listener?.onLoadMore()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.footer_view, parent, false)
        val layoutParams = inflate.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
        return FooterViewHolder(inflate)
    }

    override fun getItemCount(): Int = 1

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val STATE_IDLE: Int = 0
        const val STATE_END: Int = 2
        const val STATE_LOADING: Int = 3
        const val STATE_ERROR: Int = 5
    }
}
