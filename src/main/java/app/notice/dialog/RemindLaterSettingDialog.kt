/*
 * Offers preset reminder delays in a grid plus a custom option, and reports the chosen delay to a
 * caller in milliseconds. show builds the dialog and stores the callback. onViewCreated attaches
 * ReminderTimeAdapter and GridSpacingDecoration, then submits the option list. Tapping a preset
 * passes its value straight to the callback. The last cell instead opens FocusTimeSelectDialog,
 * and that picker's result is turned from an hour and minute into a delay. Either path calls the
 * callback once and then dismisses, while closing dismisses without calling it.
 */
package app.notice.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helper.ReminderHelper
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogRemindLaterSettingBinding
import com.valmevik.todolist.databinding.RvItemReminderLaterSettingBinding
import dialog.BaseDialog
import focus.dialogs.FocusTimeSelectDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.ui.anim.toVisibleOrGone
import app.ui.anim.toVisibleOrInvisible
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

/**
 * 稍后提示
 */
class RemindLaterSettingDialog :
    BaseDialog<DialogRemindLaterSettingBinding>(DialogRemindLaterSettingBinding::inflate) {

    /**
     * Called with a delay in milliseconds, and does nothing until show sets it.
     */
    private var callback: (timeAtMillis: Long) -> Unit = { }

    private val adapter = ReminderTimeAdapter(::onSelected, ::onAdd)

    //水平间距10dp 垂直间距18dp
    private val decoration = GridSpacingDecoration(dp(10), dp(18))

    /**
     * The presets are 5, 15, 30, 60 and 180 minutes, held in ms. The trailing -1 only fills the
     * last grid cell. The adapter hides the duration label in that cell, so tapping it opens the
     * custom picker rather than passing -1 to the callback.
     */
    private val times = listOf(
        TimeUnit.MINUTES.toMillis(5),
        TimeUnit.MINUTES.toMillis(15),
        TimeUnit.MINUTES.toMillis(30),
        TimeUnit.MINUTES.toMillis(60),
        TimeUnit.MINUTES.toMillis(180),
        -1L
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListenerDebounced(block = ::onCloseClick)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(decoration)
        adapter.submitList(times)
    }

    private fun onAdd() {
        val dialog =
            FocusTimeSelectDialog(getString(R.string.reminder_later_custom_time_select_title))
        // The picker reports seconds and a position, and only the seconds are used.
        dialog.timeCallback = ::onCustomTimeSet
        dialog.showDialogSafely(childFragmentManager)
    }

    private fun onCustomTimeSet(second: Long, position: Int) {
        val c = Calendar.getInstance()
        // The seconds are treated as a timestamp, and only its hour and minute fields are read
        // back. For example, a reading of 2 and 15 becomes 135 minutes, or 8,100,000 ms.
        c.timeInMillis = second * 1000
        val hour = c.getHourOfDay()
        val minute = c.getMinute()
        val interval = TimeUnit.MINUTES.toMillis((hour * 60 + minute).toLong())
        // A zero result shows a toast and keeps this dialog open without calling back.
        if (interval == 0L) {
            ToastUtils.showShort(R.string.select_time_interval_is_invalid)
            return
        }
        this.callback(interval)
        dismissSafely(this)
    }

    private fun onSelected(position: Int) {
        // The position comes from the tapped holder at click time, and currentList holds the raw
        // millisecond values submitted in onViewCreated.
        val data = adapter.currentList[position]

        this.callback(data)
        dismissSafely(this)
    }

    //region 点击事件

    private fun onCloseClick(v: View) {
        dismissSafely(this)
    }

    //endregion 点击事件

    class ReminderTimeAdapter(
        private val onSelected: (position: Int) -> Unit,
        private val onAdd: () -> Unit
    ) : ListAdapter<Long, ReminderTimeAdapter.TimeOptionViewHolder>(
        diffCallback
    ) {
        companion object {
            /**
             * Items are plain Long values, so both checks compare by value, and duplicate values
             * would count as the same item.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<Long>() {
                override fun areItemsTheSame(oldItem: Long, newItem: Long): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: Long, newItem: Long): Boolean =
                    oldItem == newItem
            }
        }

        override fun onBindViewHolder(holder: TimeOptionViewHolder, position: Int) {
            val binding = holder.binding
            // Only the last cell is the custom-time entry. It hides the duration label and shows
            // the add label, while every other cell shows its formatted duration.
            val last = position == itemCount - 1
            binding.tvNormal.visibility = (!last).toVisibleOrGone()
            binding.tvAdd.visibility = last.toVisibleOrInvisible()
            binding.tvNormal.text = ReminderHelper.formatDuration(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOptionViewHolder {
            val binding = RvItemReminderLaterSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val holder = TimeOptionViewHolder(binding)
            // Listeners are set once per holder and read the adapter position when tapped, so a
            // rebound holder reports its current row.
            binding.tvNormal.setOnClickListenerDebounced { v ->
                onItemClick(holder, v)
            }
            binding.tvAdd.setOnClickListenerDebounced(block = ::onAddClick)
            return holder
        }

        private fun onItemClick(holder: TimeOptionViewHolder, v: View) {
            onSelected(holder.absoluteAdapterPosition)
        }

        private fun onAddClick(v: View) {
            onAdd()
        }

        class TimeOptionViewHolder(val binding: RvItemReminderLaterSettingBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * 自定义RecyclerView的分隔线，用于在网格布局中添加分隔空间。
     *
     * @param horizontalSpacing 水平间距，单位是像素。
     * @param verticalSpacing   垂直间距，单位是像素。
     */
    class GridSpacingDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * 重写父类 `ItemDecoration` 的方法 `getItemOffsets`，用于自定义RecyclerView的Item之间的间隔。
         *
         * @param outRect 用于存储Item的偏移量的矩形区域。
         * @param view    当前Item的视图。
         * @param parent  RecyclerView。
         * @param state   RecyclerView的状态。
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            //获取RecyclerView的布局管理器，确保是 GridLayoutManager
            val layoutManager = parent.getLayoutManager() as? GridLayoutManager ?: return

            //获取适配器
            val adapter = parent.getAdapter() ?: return

            //获取当前Item的位置
            val position = parent.getChildAdapterPosition(view)

            val spanCount = layoutManager.spanCount //获取每行的列数

            //计算间距的一半
            val verticalSpacingHalf = verticalSpacing / 2
            val horizontalSpacingHalf = horizontalSpacing / 2

            //计算上下间隔
            val itemLastRows =
                if (adapter.itemCount % spanCount == 0) spanCount else adapter.itemCount % spanCount
            // itemLastRows is the number of items in the last row: with 6 items and spanCount 3 it
            // is 3, and with 7 items it is 1. When every item fits in one row, the first-row
            // branch wins and only a bottom offset is set.
            if (position < spanCount) { //第一行
                outRect.bottom = verticalSpacingHalf
            } else if (position >= adapter.itemCount - itemLastRows) { //最后一行
                outRect.top = verticalSpacingHalf
            } else { //中间行
                outRect.top = verticalSpacingHalf
                outRect.bottom = verticalSpacingHalf
            }

            //计算左右间隔
            val column = position % spanCount
            // Edge columns get the full horizontal spacing on their inner side, and middle columns
            // get half on each side. For example, spanCount 2 with 10 px spacing leaves 20 px
            // between the two columns.
            if (column == 0) { //第一列
                outRect.right = horizontalSpacing
            } else if (column == spanCount - 1) { //最后一列
                outRect.left = horizontalSpacing
            } else { //中间的
                outRect.left = horizontalSpacingHalf
                outRect.right = horizontalSpacingHalf
            }
        }
    }

    companion object {
        /**
         * Creates a fresh dialog and stores the caller's callback on it before showing it on the
         * given manager.
         */
        fun show(fm: FragmentManager, cb: (timeAtMills: Long) -> Unit) {
            RemindLaterSettingDialog()
                .apply { callback = cb }
                .showDialogSafely(fm)
        }
    }
}
