/*
 * Shows a dialog that cannot be cancelled, with one number wheel for the hour and one for the
 * minute, and returns the chosen time in milliseconds. A Calendar built from timeOffset sets both
 * wheels in onViewCreated. Each wheel writes its value into that Calendar once its scroll settles.
 * Ensure passes CalendarMillis.millis of the Calendar to onTimeSelectedListener. Only the hour and
 * minute fields change, so the rest of the Calendar keeps what was set at construction.
 */
package dialog2

import widget.ext.floatSpToPx
import widget.ext.intDpToPx
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.shawnlin.numberpicker.NumberPicker
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTimePickerBinding
import java.util.Calendar
import viewext.CalendarMillis

class TimePickerDialogFragment @JvmOverloads constructor(
    private val timeOffset: Long = CalendarMillis.millis(Calendar.getInstance()),
) : DialogFragment() {

    var onTimeSelectedListener: ((Long) -> Unit)? = null

    /**
     * This Calendar is the state shared by both scroll listeners, which write into it, and
     * onEnsureClick, which reads it.
     */
    private val calendar = Calendar.getInstance().also {
        it.timeInMillis = CalendarMillis.startOfDay(it) + timeOffset
    }

    private lateinit var binding: DialogTimePickerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTimePickerBinding.inflate(inflater, container, false)
        binding.hour.apply {
            // The format pads single digits, so an hour of 7 shows as 07.
            this.setFormatter("%02d")
            this.setTextSize(floatSpToPx(20f).toFloat())
            this.setSelectedTextSize(floatSpToPx(30f).toFloat())
            this.setTextColor(Color.parseColor("#C7C7C7"))
            this.setSelectedTextColor(Color.parseColor("#28292F"))
            this.setMaxValue(23)
            this.setMinValue(0)
            this.isFadingEdgeEnabled = false
            // Without wrapping, scrolling stops at 23 instead of cycling back to 0; the minute
            // wheel does the same at 59.
            this.wrapSelectorWheel = false
            // A negative spacing pulls neighbouring items closer together.
            this.setItemSpacing(-intDpToPx(10))
            // Color value 0 is fully transparent, which hides the dividers.
            this.dividerColor = 0
        }
        binding.minute.apply {
            this.setFormatter("%02d")
            this.setTextSize(floatSpToPx(20f).toFloat())
            this.setSelectedTextSize(floatSpToPx(30f).toFloat())
            this.setTextColor(Color.parseColor("#C7C7C7"))
            this.setSelectedTextColor(Color.parseColor("#28292F"))
            this.setMaxValue(59)
            this.setMinValue(0)
            this.isFadingEdgeEnabled = false
            this.wrapSelectorWheel = false
            this.setItemSpacing(-intDpToPx(10))
            this.dividerColor = 0
        }
        // Resources.getFont exists only from API 26, so older devices keep the default typeface
        // for the selected item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bold = resources.getFont(R.font.mpp)
            binding.hour.setSelectedTypeface(bold)
            binding.minute.setSelectedTypeface(bold)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the dialog's own settings below, back presses and touches outside cannot close it;
        // only cancel and ensure do.
        isCancelable = false
        return Dialog(requireContext(), R.style.TimePickerDialog).also {
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.window?.also { w ->
                w.decorView.setPadding(0, 0, 0, 0)
                // The window is fixed at 286 dp wide and wraps its content vertically, and the
                // decor padding is cleared beforehand.
                w.attributes.width = intDpToPx(286)
                w.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both wheels start from the Calendar built at construction.
        binding.hour.value = calendar.get(Calendar.HOUR_OF_DAY)
        binding.minute.value = calendar.get(Calendar.MINUTE)
        binding.hour.setOnScrollListener(this::onHourScroll)
        binding.minute.setOnScrollListener(this::onMinuteScroll)
        binding.cancel.setOnClickListener(this::onCancelClick)
        binding.ensure.setOnClickListener(this::onEnsureClick)
    }

    /**
     * Only SCROLL_STATE_IDLE records a value, so pressing ensure while a wheel still moves returns that
     * field's previous value.
     */
    private fun onHourScroll(picker: NumberPicker, scrollState: Int) {
        // 滚动停止后再记录选中值
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            calendar.set(Calendar.HOUR_OF_DAY, picker.value)
        }
    }

    private fun onMinuteScroll(picker: NumberPicker, scrollState: Int) {
        // 滚动停止后再记录选中值
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            calendar.set(Calendar.MINUTE, picker.value)
        }
    }

    private fun onCancelClick(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    private fun onEnsureClick(view: View) {
        SoundEffectManager.playSaveKey()
        // If no listener is set, ensure only plays its sound and dismisses.
        onTimeSelectedListener?.invoke(CalendarMillis.millis(calendar))
        dismissSafely()
    }

}
