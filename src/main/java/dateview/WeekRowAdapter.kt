/*
 * An adapter whose items are pages, each a flat list of DateViewBean. Each page row holds a nested
 * DatelessViewAdapter that receives the page's days cut into rows of 3 when viewType is 4, and 7
 * otherwise. A full bind creates a fresh nested adapter. A payload bind reuses the existing nested
 * adapter and calls refresh once its diff has been applied. getGridManager exposes a bound page's
 * layout manager only when it is a DatelessGridManager.
 */
package dateview

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar2.DateViewBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import com.valmevik.todolist.dateview.DatelessGridManager

class WeekRowAdapter(
    val onItemClick: (DateViewBean, DatelessViewAdapter) -> Unit,
    val viewModel: DateViewViewModel,
    val spanCount: Int,
) : BaseQuickAdapter<List<DateViewBean>, BaseViewHolder>(R.layout.item_dateless_table_week_parent) {

    init {
        // Both checks use list equality, so a page whose days changed counts as a different item
        // rather than a changed one.
        diffCallback = DiffCallback()
    }

    /** The pages, one list of days each. */
    val weeks: List<List<DateViewBean>> get() = data

    override fun convert(holder: BaseViewHolder, item: List<DateViewBean>) {
        // Nothing from a previous binding carries over, because each full bind builds a new nested
        // adapter.
        val weekRowMonthAdapter = DatelessViewAdapter(onItemClick, viewModel)
        holder.getView<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = weekRowMonthAdapter
        }
        weekRowMonthAdapter.setDiffNewData(splitIntoWeeks(item))
    }

    override fun convert(
        holder: BaseViewHolder,
        item: List<DateViewBean>,
        payloads: List<Any>,
    ) {
        // Only the first payload is used, and it is cast to the page's new list of days. Anything
        // else fails the cast.
        if (payloads.isEmpty()) return
        val newItem = payloads[0] as MutableList<DateViewBean>
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // If the holder has no nested adapter yet, the days are set directly and the refresh step
        // is skipped.
        if (recyclerView.adapter !is DatelessViewAdapter) {
            val weekRowMonthAdapter = DatelessViewAdapter(onItemClick, viewModel)
            recyclerView.adapter = weekRowMonthAdapter
            weekRowMonthAdapter.setDiffNewData(splitIntoWeeks(newItem))
            return
        }
        val weekRowMonthAdapter = recyclerView.adapter as DatelessViewAdapter
        // refresh runs in the commit callback, so it sees the nested list after the diff has been
        // applied.
        weekRowMonthAdapter.setDiffNewData(splitIntoWeeks(newItem)) {
            recyclerView.refreshAdapter()
        }
    }

    fun getGridManager(position: Int): DatelessGridManager? {
        // Returns null when the position has no bound view, or when its nested RecyclerView uses
        // any other layout manager.
        val v = getViewByPosition(position, R.id.recyclerView)
        return when {
            v !is RecyclerView -> null
            v.layoutManager !is DatelessGridManager -> null
            else -> v.layoutManager as DatelessGridManager
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<List<DateViewBean>>() {
        override fun areItemsTheSame(
            oldItem: List<DateViewBean>,
            newItem: List<DateViewBean>,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: List<DateViewBean>,
            newItem: List<DateViewBean>,
        ): Boolean = oldItem == newItem
    }

    companion object {
        private fun RecyclerView.refreshAdapter() {
            // Called only after the adapter has been checked to be a DatelessViewAdapter, so the
            // cast holds.
            val adapter = this.adapter as DatelessViewAdapter
            adapter.refresh()
        }
    }
    // 视图类型为 4 时每行 3 天，否则每行 7 天；空的分组不加入
    private fun splitIntoWeeks(dateViews: List<DateViewBean>): List<List<DateViewBean>> {
        val weeks = mutableListOf<List<DateViewBean>>()
        val daysPerWeek = if(viewModel.viewType.value == 4){
            3
        }else{
            7
        }

        // Stepping by the row length leaves any remainder in a shorter last row. For example, 10
        // days with rows of 7 give rows of 7 and 3, and with rows of 3 they give 3, 3, 3 and 1.
        for (i in 0 until dateViews.size step daysPerWeek) {
            val week = if(i + daysPerWeek > dateViews.size){
                dateViews.subList(i, dateViews.size)
            }else{
                // subList returns views backed by the list that was passed in, not copies.
                dateViews.subList(i, i + daysPerWeek)
            }
            if (!week.isNullOrEmpty()) {
                weeks.add(week)
            }
        }
        return weeks
    }
}
