/*
 * Bottom sheet that wraps a time picker view and forwards its confirm and cancel clicks to the
 * constructor callbacks. The hour range, minute range and initial time are pushed into the view
 * once it is created. Each callback runs before the dialog dismisses itself.
 */
package app.notice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTimeSelectBinding
import dialog.BaseDialog

class TimeSelectDialogFragment @JvmOverloads constructor(
    private val initialTime: Long = 0L,
    private val hourRange: IntRange = 0..23,
    private val minuteRange: IntRange = 0..59,
    val onCancel: () -> Unit = {},
    val onEnsure: (timeMillis: Long) -> Unit = {}
) : BaseDialog<DialogTimeSelectBinding>(
    bind = DialogTimeSelectBinding::inflate
) {

    override fun isBackCancelable(): Boolean = true

    override fun getThemeResId(): Int = R.style.BottomDialog

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timeSelectView.hideTipRepeat()
        binding.timeSelectView.onEnsureClicked = { time, hour ->
            notifyEnsure(time, hour)
        }
        binding.timeSelectView.onCancelClicked = {
            notifyCancel()
        }
        binding.timeSelectView.hourRange = hourRange
        binding.timeSelectView.minuteRange = minuteRange
        // Without an initial time from the caller, the picker receives 0.
        binding.timeSelectView.initClock = initialTime
    }

    // 确认选择
    private fun notifyEnsure(timeMillis: Long, hour: Int) {
        // The caller's callback runs before dismiss, so it gets the chosen value first.
        onEnsure.invoke(timeMillis)
        dismiss()
    }

    // 取消选择
    private fun notifyCancel() {
        // Same order as confirm: the callback runs first, then the dialog closes.
        onCancel.invoke()
        dismiss()
    }
}
