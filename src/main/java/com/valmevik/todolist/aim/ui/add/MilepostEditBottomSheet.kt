/*
 * Bottom-sheet dialog that edits one milepost's title, introduction and day offset from a begin
 * time, then hands the edited milepost to the caller's onConfirm or onDelete callback. Callers go
 * through the companion show, which sets the index, mode, begin time, milepost and callbacks
 * before the sheet is shown. timePoint is a 1-based day number counted from beginTime, with 0
 * meaning unset. showDatePicker turns it into a date and onDateRangeSelected turns a picked date
 * back into it. refreshViews redraws the time label and clear button after every change.
 */
package com.valmevik.todolist.aim.ui.add

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.calendar.clearTime
import app.common.lazyFragmentExtra
import app.common.nonNullArgument
import app.ui.anim.showToast
import app.content2.DateLabelFormatter
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.widget8.CalendarDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.databinding.BottomSheetMilepostEditBinding
import dialog.BaseDialog
import dialog.ToastDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import widget.ext.setOnClickListenerDebounced

class MilepostEditBottomSheet : BaseDialog<BottomSheetMilepostEditBinding>(BottomSheetMilepostEditBinding::inflate) {
    /**
     * Displayed as the milepost's number label.
     */
    private var index: Int by nonNullArgument(0)

    /**
     * When true the delete button is hidden, since there is nothing stored to delete yet.
     */
    var isAdd: Boolean by nonNullArgument(true)

    private var beginTime: Long by nonNullArgument(System.currentTimeMillis())

    var milepost: TargetMilepost? by lazyFragmentExtra()

    private var onDelete: (TargetMilepost) -> Unit = {}

    private var onConfirm: (TargetMilepost) -> Unit = {}

    override fun getThemeResId(): Int {
        return R.style.BottomSheetTheme
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomSheetDiaAnim
    }

    /**
     * Text fields are filled once from milepost, falling back to empty text when there is no
     * milepost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.number.text = index.toString()
        binding.edTitle.setText(milepost?.title ?: "")
        binding.edIntroduce.setText(milepost?.introduce ?: "")
        binding.delete.isVisible = !isAdd
        refreshViews()
        binding.clearDays.setOnClickListenerDebounced { onClearDaysClicked(it) }
        binding.calendar.setOnClickListenerDebounced { onCalendarClicked(it) }
        binding.timePoint.setOnClickListenerDebounced { onTimePointClicked(it) }
        binding.delete.setOnClickListenerDebounced { onDeleteClicked(it) }
        binding.confirm.setOnClickListenerDebounced { onConfirmClicked(it) }
        binding.close.setOnClickListenerDebounced { onCloseClicked(it) }
    }

    fun onConfirmClicked(view: View?) {
        milepost?.apply {
            title = binding.edTitle.text.toString()
            introduce = binding.edIntroduce.text.toString()
            // The return exits onConfirmClicked itself because apply is inline, so an empty title
            // keeps the sheet open; a null milepost skips validation and just dismisses.
            if (title.isEmpty()) {
                requireContext().showToast("标题不能为空")
                return
            }
            onConfirm(this)
        }
        dismissSafely()
    }

    fun onCloseClicked(view: View?) {
        dismissSafely()
    }

    fun onClearDaysClicked(view: View?) {
        // 0 is the unset value, which hides the clear button and restores the placeholder label.
        milepost?.timePoint = 0
        refreshViews()
    }

    fun onCalendarClicked(view: View?) {
        showDatePicker()
    }

    fun onTimePointClicked(view: View?) {
        showDatePicker()
    }

    /**
     * Deletion needs a second confirmation through a child ToastDialog whose OK action runs
     * deleteConfirmed.
     */
    fun onDeleteClicked(view: View?) {
        ToastDialog().apply {
            title = "是否确认删除里程碑"
            onOkAction = { deleteConfirmed() }
        }.let { it.showDialogSafely(childFragmentManager) }
    }

    fun deleteConfirmed() {
        milepost?.let { onDelete(it) }
        dismissSafely()
    }

    /**
     * Centres the picker on the currently chosen day: timePoint 3 gives beginTime plus 2 days,
     * while an unset or missing timePoint gives beginTime itself.
     */
    fun showDatePicker() {
        // 选中日期
        val center = beginTime + TimeUnit.DAYS.toMillis(
            when (val diff = milepost?.timePoint.takeIf { it != 0 }) {
                null -> 0
                else -> diff - 1
            }.toLong()
        )
        // 日期选择弹窗
        CalendarDialog(requireContext(), center, true) { start, end ->
            onDateRangeSelected(start, end)
        }.apply {
            show()
            // Scrolling happens after show so the dialog's list exists to scroll.
            scrollToDate(center)
        }
    }

    fun onDateRangeSelected(start: Long?, end: Long?) {
        // Only the start of the selection is used; end is ignored.
        val date = start!!

        val targetTime = Calendar.getInstance().apply {
            timeInMillis = date
            clearTime()
        }.timeInMillis
        val startTime = Calendar.getInstance().apply {
            timeInMillis = beginTime
            clearTime()
        }.timeInMillis

        // Both times are cut to midnight so the day count is whole. Picking the begin day gives 0
        // + 1 = 1, and two days later gives 3.
        val diff = TimeUnit.MILLISECONDS.toDays(targetTime - startTime) + 1
        // A day before beginTime yields 0 or less, so it is rejected with a toast and timePoint
        // stays unchanged.
        if (diff <= 0) {
            requireContext().showToast("选择时间需要大于开始时间")
            return
        }
        milepost?.timePoint = diff.toInt()
        refreshViews()
    }

    fun refreshViews() {
        // Without a milepost the views keep their layout defaults.
        val milepost = milepost ?: return
        binding.clearDays.isVisible = milepost.timePoint != 0
        binding.timePoint.text = when (milepost.timePoint) {
            0 -> "设置里程碑时间点"
            else -> DateLabelFormatter.formatDayLabel(beginTime, milepost.timePoint)
        }
        binding.timePoint.setTextColor(
            Color.parseColor(
                when (milepost.timePoint) {
                    0 -> "#C7C7C7"
                    else -> "#28292f"
                }
            )
        )
    }

    companion object {
        /**
         * Logs beginTime, then configures a new sheet and shows it on fm.
         */
        fun show(fm: FragmentManager, index: Int, isAdd: Boolean, beginTime: Long, milepost: TargetMilepost, onDelete: (TargetMilepost) -> Unit = {}, onConfirm: (TargetMilepost) -> Unit = {}) {
            LogUtils.logVerboseWithTag("V_462", "MilepostEditBottomSheet show: $beginTime")
            MilepostEditBottomSheet().apply {
                this.index = index
                this.isAdd = isAdd
                this.beginTime = beginTime
                // Edits apply to the object returned by copy(), and that object is what onDelete
                // and onConfirm receive.
                this.milepost = milepost.copy()
                this.onDelete = onDelete
                this.onConfirm = onConfirm
            }.let { it.showDialogSafely(fm) }
        }
    }
}
