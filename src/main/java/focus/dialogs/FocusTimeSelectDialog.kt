/*
 * Hour and minute wheel picker that turns the chosen time into epoch seconds for today and passes
 * them to timeCallback. The ranges fill the wheels with zero-padded strings, both in onViewCreated
 * and whenever hourRange or minuteRange is reassigned. selectedTime positions the wheels. These
 * setters write straight to binding. Confirming does not close the dialog. Cancelling calls
 * dismiss, and the dismissAllowingStateLoss override slides the content out before dismissing and
 * only logs any error.
 */
package focus.dialogs

import animation.animateIn
import app.ui.anim.slideInFromBottom
import android.os.Build
import android.os.Bundle
import android.view.View
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFocusTimeSelectBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class FocusTimeSelectDialog @JvmOverloads constructor(
    var title: String = "",
) : BaseDialog<DialogFocusTimeSelectBinding>(DialogFocusTimeSelectBinding::inflate) {

    /**
     * Holds epoch seconds, and 0 means the current time. For example, 90 becomes 90000 ms on the
     * calendar, and that calendar's hour of day and minute are passed to setDefaultPosition.
     */
    var selectedTime: Long = 0
        set(value) {
            field = value
            val calendar = DateTimeUtil.currentCalendar()
            if (value != 0L) {
                calendar.timeInMillis = value * 1000
            }
            binding.hour.setDefaultPosition(calendar[Calendar.HOUR_OF_DAY])
            binding.minute.setDefaultPosition(calendar[Calendar.MINUTE])
        }

    /**
     * Pads values to two digits: 7 becomes "07" and 12 stays "12". onEnsureClicked turns them back
     * into numbers with toInt.
     */
    private val valueFormatter: (Int) -> String = { if (it < 10) "0$it" else it.toString() }

    var hourRange: IntRange = 0..23
        set(value) {
            field = value
            binding.hour.setData(value.map(valueFormatter))
        }

    var minuteRange: IntRange = 0..59
        set(value) {
            field = value
            binding.minute.setData(value.map(valueFormatter))
        }

    override fun getThemeResId(): Int {
        return R.style.MyDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn(binding.cover)
        binding.title.text = title
        val bottomBinding = ViewSelectBottomButtonsBinding.bind(binding.root)
        bottomBinding.cancel.setOnClickListenerDebounced(block = ::onCancelClicked)
        bottomBinding.ensure.setOnClickListenerDebounced(block = ::onEnsureClicked)
        populateWheels()
    }

    override fun dismissAllowingStateLoss() {
        binding.content.slideInFromBottom {
            // Errors from the dismiss after the exit animation are only logged
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    private fun populateWheels() {
        binding.hour.setData(hourRange.map(valueFormatter))
        binding.minute.setData(minuteRange.map(valueFormatter))

        // Resources.getFont needs API 26, so on older devices the wheels keep their default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().resources.getFont(R.font.pingfang_semiebold).let {
                binding.hour.typeface = it
                binding.minute.typeface = it
            }
        }
    }

    private fun onCancelClicked(view: View) {
        SoundEffectManager.playCancelKey()
        dismiss()
    }

    /**
     * Receives today's epoch seconds at the picked hour and minute; this class always passes 0 as
     * the second argument.
     */
    var timeCallback: ((Long, Int) -> Unit)? = null

    private fun onEnsureClicked(view: View) {
        SoundEffectManager.playSaveKey()
        // The wheel items are the padded strings, so "07" parses back to 7.
        val hour = binding.hour.getCurrentItem<String>()!!.toInt()
        val minute = binding.minute.getCurrentItem<String>()!!.toInt()
        val epochSeconds = DateTimeUtil.epochSecondsAtToday(hour, minute)
        // This path does not dismiss the dialog itself.
        timeCallback?.invoke(epochSeconds, 0)
    }

}
