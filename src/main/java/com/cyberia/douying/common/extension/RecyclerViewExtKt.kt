/*
 * Extension functions that give a RecyclerView its layout manager, an item adapter
 * (BaseQuickAdapter) and a load-more footer, and that pass data and footer-state calls on to them.
 * When a footer is used, both adapters sit in one ConcatAdapter: the item adapter at index 0 and
 * the footer last, and the lookups below depend on that layout. Call withFooter or
 * withFooterListener before initBaseAdapter. attachAdapter then inserts the item adapter in front
 * of the footer. In the reverse order the footer setup replaces the adapter and the item adapter
 * is dropped.
 */
package com.cyberia.douying.common.extension

import app.ui.footer.BaseQuickAdapter
import app.ui.footer.FooterAdapter as LoadMoreAdapter
import app.ui.footer.LoadMoreListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * RecyclerView相关扩展
 */

fun RecyclerView.updateItem(position: Int, bean: Any? = null) {
    // Acts only when the item adapter is set directly; when it is wrapped in a ConcatAdapter
    // nothing happens.
    if (adapter is BaseQuickAdapter) {
        (adapter as BaseQuickAdapter).updateData(position, bean)
    }
}

fun RecyclerView.appendItem(bean: Any) {
    if (adapter is BaseQuickAdapter) {
        (adapter as BaseQuickAdapter).appendData(bean)
    }
}

/**
 * Covers both setups: a direct BaseQuickAdapter, or one at index 0 of a ConcatAdapter; any other
 * adapter, or none, is ignored.
 */
fun RecyclerView.appendItems(list: List<Any>) {
    adapter?.let {
        if (it is BaseQuickAdapter) {
            it.appendData(list)
        } else if (it is ConcatAdapter) {
            (it.adapters[0] as? BaseQuickAdapter)?.apply {
                appendData(list)
            }
        }
    }
}

/**
 * Returns null when there is no adapter, or when the ConcatAdapter's first child is not a
 * BaseQuickAdapter.
 */
fun RecyclerView.findBaseAdapter(): BaseQuickAdapter? {
    return if (adapter is BaseQuickAdapter) {
        adapter as BaseQuickAdapter
    } else {
        (adapter as? ConcatAdapter)
            .takeIf { it?.adapters?.get(0) is BaseQuickAdapter }
            ?.adapters
            ?.get(0) as BaseQuickAdapter?
    }
}

/**
 * Looks only inside a ConcatAdapter and only at its last child; for children [items, footer] it
 * returns the footer, and for a directly set adapter it returns null.
 */
fun RecyclerView.findFooterAdapter(): LoadMoreAdapter? {
    return (adapter as? ConcatAdapter)
        ?.adapters
        ?.takeIf { it.isNotEmpty() }
        ?.takeIf { it.last() is LoadMoreAdapter }
        ?.let {
            it.last() as LoadMoreAdapter
        }
}

/**
 * Unchecked cast: the adapter must be a BaseQuickAdapter set directly; with the footer setup use
 * findBaseAdapter instead.
 */
fun RecyclerView.getBaseAdapter(): BaseQuickAdapter {
    return adapter as BaseQuickAdapter
}

// 以下设置 界面布局

fun RecyclerView.gridLayout(
    orientation: Int = RecyclerView.VERTICAL,
    spanCount: Int,
    reverseLayout: Boolean = false,
    stackFromEnd: Boolean = false
): RecyclerView {
    // Passing false keeps the default scrolling of GridLayoutManager.
    return gridLayoutWithScrollLock(orientation, spanCount, reverseLayout, stackFromEnd, false)
}

fun RecyclerView.gridLayoutWithScrollLock(
    orientation: Int = RecyclerView.VERTICAL,
    spanCount: Int,
    reverseLayout: Boolean = false,
    stackFromEnd: Boolean = false,
    blockHorizontalScroll: Boolean
): RecyclerView {
    // A true flag makes both canScrollHorizontally and canScrollVertically return false, so
    // scrolling stops in both directions, not only horizontally.
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollHorizontally()
            }
        }

        override fun canScrollVertically(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollVertically()
            }
        }
    }.apply {
        // The constructor takes no stackFromEnd, so it is set on the new manager before being
        // returned.
        this.stackFromEnd = stackFromEnd
    }
    return this
}

fun RecyclerView.linearLayout(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    stackFromEnd: Boolean = false
): RecyclerView {
    // Passing false keeps the default scrolling of LinearLayoutManager.
    return linearLayoutWithScrollLock(orientation, reverseLayout, stackFromEnd, false)
}

fun RecyclerView.linearLayoutWithScrollLock(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    stackFromEnd: Boolean = false,
    blockHorizontalScroll: Boolean
): RecyclerView {
    // As in the grid version, a true flag blocks scrolling on both axes.
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollHorizontally()
            }
        }

        override fun canScrollVertically(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollVertically()
            }
        }
    }.apply {
        this.stackFromEnd = stackFromEnd
    }
    return this
}

fun RecyclerView.staggeredGrid(
    orientation: Int = RecyclerView.VERTICAL,
    spanCount: Int,
    reverseLayout: Boolean = false
): RecyclerView {
    // Passing false keeps the default scrolling of StaggeredGridLayoutManager.
    return staggeredGridWithScrollLock(orientation, spanCount, reverseLayout, false)
}

fun RecyclerView.staggeredGridWithScrollLock(
    orientation: Int = RecyclerView.VERTICAL,
    spanCount: Int,
    reverseLayout: Boolean = false,
    blockHorizontalScroll: Boolean
): RecyclerView {
    // reverseLayout is not given to the constructor here; it is passed to setReverseLayout after
    // construction.
    layoutManager = object : StaggeredGridLayoutManager(spanCount, orientation) {
        override fun canScrollHorizontally(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollHorizontally()
            }
        }

        override fun canScrollVertically(): Boolean {
            return if (blockHorizontalScroll) {
                false
            } else {
                super.canScrollVertically()
            }
        }
    }.apply {
        this.reverseLayout = reverseLayout
    }
    return this
}

fun RecyclerView.initBaseAdapter(
    block: (BaseQuickAdapter, RecyclerView) -> Unit
): BaseQuickAdapter {
    // The block configures the adapter before attachAdapter places it, so it is set up before the
    // list shows it.
    val baseAdapter = BaseQuickAdapter()
    block.invoke(baseAdapter, this)
    return this.attachAdapter(baseAdapter)
}

fun RecyclerView.withFooter(
    block: (LoadMoreAdapter, RecyclerView) -> Unit
): RecyclerView {
    // Replaces whatever adapter was set before with a new ConcatAdapter that holds only the
    // footer.
    val wrapper = ConcatAdapter()
    val footerAdapter = LoadMoreAdapter()
    block.invoke(footerAdapter, this)
    wrapper.addAdapter(footerAdapter)
    this.adapter = wrapper
    return this
}

fun RecyclerView.withFooterListener(
    onLoadMore: LoadMoreListener?
): RecyclerView {
    val wrapper = ConcatAdapter()
    val footerAdapter = LoadMoreAdapter()
    // The listener is set before the footer is attached, so it is in place from the first bind.
    footerAdapter.listener = onLoadMore
    wrapper.addAdapter(footerAdapter)
    this.adapter = wrapper
    return this
}

fun RecyclerView.setFooterLoading() {
    // Each footer-state setter does nothing when findFooterAdapter finds no footer.
    findFooterAdapter()?.setStateLoading()
}

fun RecyclerView.setFooterError() {
    findFooterAdapter()?.setStateError()
}

fun RecyclerView.setFooterEnd() {
    findFooterAdapter()?.setStateEnd()
}

fun RecyclerView.setFooterIdle() {
    findFooterAdapter()?.setStateIdle()
}

/**
 * Routes like appendItems; a null list is passed on to the adapter unchanged.
 */
fun RecyclerView.setItems(beanList: List<Any>?) {
    adapter?.let {
        if (it is BaseQuickAdapter) {
            it.setItems(beanList)
        } else if (it is ConcatAdapter) {
            (it.adapters[0] as? BaseQuickAdapter)?.apply {
                setItems(beanList)
            }
        }
    }
}

fun RecyclerView.removeItem(position: Int) {
    // Like updateItem, this ignores an item adapter wrapped in a ConcatAdapter.
    if (adapter is BaseQuickAdapter) {
        (adapter as BaseQuickAdapter).removeItem(position)
    }
}

fun <T : RecyclerView.Adapter<*>> RecyclerView.attachAdapter(
    bqAdapter: T
): T {
    // With an existing ConcatAdapter [footer], adding at index 0 gives [items, footer], which is
    // the order findBaseAdapter and findFooterAdapter expect. Otherwise the new adapter replaces
    // the current one.
    return if (adapter is ConcatAdapter) {
        (adapter as ConcatAdapter).addAdapter(0, bqAdapter)
        bqAdapter
    } else {
        adapter = bqAdapter
        bqAdapter
    }
}
