/*
 * Lets the user pick a custom delay from an hour wheel and a minute wheel, and hands it to a
 * caller in milliseconds. show creates the dialog and stores the callback. onViewCreated fills
 * both wheels and wires the buttons. The confirm handler turns the selected wheel positions into a
 * delay, rejects zero, then calls the callback and dismisses.
 */
package app.notice.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogReminderLaterCustomSettingBinding
import dialog.BaseDialog
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.TimeUnit
import widget.ext.setOnClickListenerDebounced

/**
 * 稍后提示 自定义dialog
 */
class RemindLaterCustomSettingDialog :
    BaseDialog<DialogReminderLaterCustomSettingBinding>(DialogReminderLaterCustomSettingBinding::inflate) {

    /**
     * Receives a delay length in milliseconds rather than a clock time, and does nothing until
     * show assigns it.
     */
    private var onSelected: (timeAtMillis: Long) -> Unit = {}

    /**
     * Wheel positions index these lists directly, so each list must match the data given to its
     * wheel in both order and size.
     */
    private val hours = (0..23).toList()
    private val minutes = (0..59).toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hour.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_lcd)
        binding.minute.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_lcd)
        binding.hour.setData(hours.map { String.format("%02d", it) })
        binding.minute.setData(minutes.map { String.format("%02d", it) })
        binding.tvCancel.setOnClickListenerDebounced(block = ::onCancelClick)
        binding.tvEnsure.setOnClickListenerDebounced(block = ::onEnsureClick)
    }

    private fun onCancelClick(v: View) {
        dismissSafely(this)
    }

    private fun onEnsureClick(v: View) {

        val hourPosition = binding.hour.currentPosition
        val miniPosition = binding.minute.currentPosition
        val hour = hours[hourPosition]
        val min = minutes[miniPosition]

        // Example: a selection of 01:30 gives 90 minutes, which is 5,400,000 ms.
        val delay = TimeUnit.MINUTES.toMillis((hour * 60 + min).toLong())
        // A 00:00 selection shows a toast and keeps the dialog open, and the callback is not
        // called.
        if (delay == 0L) {
            ToastUtils.showShort(R.string.select_time_interval_is_invalid)
            return
        }

        onSelected(delay)
        dismissSafely(this)
    }

    companion object {
        /**
         * Creates a fresh dialog and stores the caller's callback on it before showing it on the
         * given manager.
         */
        fun show(fm: FragmentManager, cb: (timeAtMills: Long) -> Unit) {
            RemindLaterCustomSettingDialog()
                .apply { onSelected = cb }
                .showDialogSafely(fm)
        }
    }
}
