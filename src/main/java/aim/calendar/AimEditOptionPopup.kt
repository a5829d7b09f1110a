package aim.calendar

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.FloatRange
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.databinding.PopupAimEditOptionBinding
import app.ui.popup.SafePopupWindow
import widget.ext.setOnClickListenerDebounced

class AimEditOptionPopup(private val context: Context) : SafePopupWindow(context) {
    private val binding = PopupAimEditOptionBinding.inflate(LayoutInflater.from(context), null, false)
    // While set, option clicks are ignored
    var locked = false
    /**
     * When null, a click still dismisses the popup but reports nothing.
     */
    var onOptionSelected: ((OptionAction) -> Unit)? = null

    /**
     * Every case is a singleton object, so a when over OptionAction can be exhaustive with no else
     * branch.
     */
    sealed interface OptionAction {
        object EditAction : OptionAction
        object FinishAction : OptionAction
        object AbandonAction : OptionAction
        object DeleteAction : OptionAction
    }

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A transparent background drawable, since 0 is fully transparent ARGB, lets the popup
        // draw only its content while outside touches still dismiss it.
        setBackgroundDrawable(ColorDrawable(0))
        elevation = 0f
        isTouchable = true
        binding.delete.setOnClickListenerDebounced(block = ::onDeleteClick)
        binding.edit.setOnClickListenerDebounced(block = ::onEditClick)
        binding.finish.setOnClickListenerDebounced(block = ::onFinishClick)
        binding.abandon.setOnClickListenerDebounced(block = ::onAbandonClick)
    }

    private fun onDeleteClick(view: View) {
        if (locked) return
        onOptionSelected?.invoke(OptionAction.DeleteAction)
        dismiss()
    }

    private fun onEditClick(view: View) {
        if (locked) return
        onOptionSelected?.invoke(OptionAction.EditAction)
        dismiss()
    }

    private fun onFinishClick(view: View) {
        if (locked) return
        onOptionSelected?.invoke(OptionAction.FinishAction)
        // Runs after the callback, so the caller sees the selection as it was before this reset.
        Preference.updateCategorySelection(0, null)
        TodoCallback.notifyRefresh()
        TodoCallback.notifyChange()
        dismiss()
    }

    private fun onAbandonClick(view: View) {
        if (locked) return
        onOptionSelected?.invoke(OptionAction.AbandonAction)
        dismiss()
    }

    /**
     * Window attributes must be written back to take effect; a non-Activity context makes this a
     * no-op.
     */
    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val activity = context as? Activity ?: return
        val lal = activity.window.attributes
        lal.alpha = alpha
        activity.window.attributes = lal
    }
}
