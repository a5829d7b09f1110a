/*
 * Single-option version of AimEditOptionPopup offering only delete, with the same window setup and
 * the same order: check locked, report DeleteAction through onOptionSelected, then dismiss.
 */
package aim.calendar

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.FloatRange
import com.valmevik.todolist.databinding.PopupAimEditSingleOptionBinding
import app.ui.popup.SafePopupWindow
import widget.ext.setOnClickListenerDebounced

class AimEditSingleOptionPopup(private val context: Context) : SafePopupWindow(context) {
    private val binding = PopupAimEditSingleOptionBinding.inflate(LayoutInflater.from(context), null, false)
    // While set, option clicks are ignored
    var locked = false
    /**
     * Typed with AimEditOptionPopup.OptionAction so one handler can serve both popups, though this
     * one only ever emits DeleteAction.
     */
    var onOptionSelected: ((AimEditOptionPopup.OptionAction) -> Unit)? = null

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        elevation = 0f
        isTouchable = true
        binding.delete.setOnClickListenerDebounced(block = ::onDeleteClick)
    }

    private fun onDeleteClick(view: View) {
        if (locked) return
        onOptionSelected?.invoke(AimEditOptionPopup.OptionAction.DeleteAction)
        dismiss()
    }

    /**
     * Reads the Activity window attributes, sets alpha and assigns them back so the change
     * applies; does nothing when the context is not an Activity.
     */
    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val activity = context as? Activity ?: return
        val lal = activity.window.attributes
        lal.alpha = alpha
        activity.window.attributes = lal
    }
}
