/*
 * Shows a bottom sheet with a wheel holding every integer in the type's range, and preselects the
 * stored value for that type. Confirming hands the wheel's current number to the listener and
 * closes the dialog. Tapping the cover closes it without a choice. Nothing is written to FocusPref
 * here.
 */
package focus.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import animation.animateIn
import app.ext.dismissSafely
import app.focus.FocusPref
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFocusNumberSelectBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * The number picker of the focus settings: focus minutes, rest minutes or focus rounds, on one
 * wheel (DialogFocusNumberSelectBinding). The listener gets the picked number.
 */
class InterestItem @JvmOverloads constructor(
    private val type: Type = Type.FOCUS_TIME,
) : BaseDialog<DialogFocusNumberSelectBinding>(FocusNumberSelectInflater) {

    /**
     * range sets what the wheel lists, so FOCUS_TIME offers 1 to 120.
     */
    enum class Type(val title: String, val unit: String, val range: IntRange) {
        FOCUS_TIME("专注时长", "分钟", 1..120),
        REST_TIME("休息时长", "分钟", 1..60),
        FOCUS_COUNT("专注次数", "次", 1..10),
    }

    private var onSelect: (Int) -> Unit = {}

    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelect = listener
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun isOutsideTouchCancelable() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn(binding.cover)
        binding.title.text = type.title
        binding.unit.text = type.unit
        val current = when (type) {
            // Focus time is stored in seconds and shown in minutes, so 1500 s gives 25. Integer
            // division drops leftover seconds, so 90 s gives 1.
            Type.FOCUS_TIME -> FocusPref.defaultFocusSeconds / 60
            Type.REST_TIME -> FocusPref.getRestDuration()
            Type.FOCUS_COUNT -> FocusPref.focusTimes
        }
        val values = type.range.toList()
        // coerceIn clamps an out-of-range stored value to the nearest end, so 0 becomes 1 and 200
        // minutes becomes 120. As a result, indexOf always finds the value in the list.
        binding.wheel.setData(values, values.indexOf(current.coerceIn(type.range)))
        binding.cover.setOnClickListenerDebounced { dismissSafely() }
        binding.rollback.setOnClickListenerDebounced {
            // When the wheel returns no current item, the listener is not called, but the dialog
            // still closes.
            binding.wheel.getCurrentItem<Int>()?.let { onSelect(it) }
            dismissSafely()
        }
    }
}
