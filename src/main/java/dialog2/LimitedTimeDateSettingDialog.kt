/*
 * Shows a dialog where the user picks a number of days counted from a start time. The companion
 * show sets start, delay and the callback before displaying the dialog. onViewCreated builds date
 * labels and hosts a Compose DelayPicker that writes each choice back into delay. The confirm
 * button hands the latest delay to the callback and dismisses; cancel only dismisses.
 */
package dialog2

import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.View
import app.calendar.clearTime
import app.calendar.getWeekdayIndex
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.todo.views.DayLabels
import com.valmevik.todolist.databinding.DialogLimitedTimeDateBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced
import androidx.compose.foundation.layout.fillMaxWidth
import com.valmevik.todolist.R

class LimitedTimeDateSettingDialog : BaseDialog<DialogLimitedTimeDateBinding>(
    bind = LimitedTimeDateBindingInflater
) {

    /**
     * Start time in milliseconds, defaulting to the current time at construction when show does
     * not set it.
     */
    private var start: Long by nonNullArgument(System.currentTimeMillis())

    private var delay: Int by nonNullArgument(1)

    private var onDelaySelected: (Int) -> Unit = {}

    override fun getWindowAnimations(): Int =
        R.style.CustomDialogAnimations

    override fun getThemeResId(): Int =
        R.style.Dialog3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendar = Calendar.getInstance()
            .apply { timeInMillis = start }
        calendar.clearTime()
        val now = calendar.timeInMillis
        // These are candidate day counts: with a weekday index of 3, rest1 is 4 and rest2 is 2,
        // and DayLabels turns each count into a label.
        val rest1 = 7 - calendar.getWeekdayIndex()
        val rest2 = 5 - calendar.getWeekdayIndex()
        // The sorted map orders entries by ascending day count; if two counts are equal, the later
        // label replaces the earlier one.
        val dateLabels = sortedMapOf(
            1 to DayLabels.dateLabel(requireContext(), start, 1),
            rest1 to DayLabels.dateLabel(requireContext(), start, rest1),
            rest2 to DayLabels.dateLabel(requireContext(), start, rest2)
        )
        binding.composeView.setContent {
            DelayPicker(now, delay, modifier = Modifier.fillMaxWidth(), dateLabels) {
                // Each pick overwrites delay, so the confirm button later reports the most recent
                // choice.
                delay = it
            }
        }

        ViewSelectBottomButtonsBinding.bind(binding.root).run {
            cancel.setOnClickListenerDebounced {
                dismissSafely()
            }

            ensure.setOnClickListenerDebounced {
                onDelaySelected.invoke(delay)
                dismissSafely()
            }
        }
    }

    companion object {

        /**
         * 弹出作用日期对话框.
         *
         * @param fm [FragmentManager]
         * @param start 开始时间
         * @param delay 作用天数
         * @param callback 回调方法
         */
        fun show(
            fm: FragmentManager,
            start: Long,
            delay: Int,
            callback: (Int) -> Unit
        ) {
            // The fields are assigned before the dialog is shown, so onViewCreated reads the
            // caller's values.
            LimitedTimeDateSettingDialog().apply {
                this.start = start
                this.delay = delay
                this.onDelaySelected = callback
            }.showDialogSafely(fm)
        }
    }
}
