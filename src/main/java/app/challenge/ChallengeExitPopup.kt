/*
 * Shows a transparent popup with an exit button. Tapping the button runs the caller-supplied
 * exitCallback and then closes the popup.
 */
package app.challenge

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupChallengeExitBinding
import widget.ext.setOnClickListenerDebounced

/**
 * 挑战退出 Popup
 */
class ChallengeExitPopup(context: Context) : SafePopupWindow(context) {
    private val context: Context
    private val binding: PopupChallengeExitBinding
    /**
     * Defaults to a no-op, so a tap before a caller assigns it only dismisses the popup.
     */
    var exitCallback: () -> Unit = {}

    init {
        this.context = context
        this.binding = PopupChallengeExitBinding.inflate(LayoutInflater.from(context), null, false)
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with being focusable and having the background set below, this lets a touch
        // outside the content close the popup.
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding.exit.setOnClickListenerDebounced {
            // The callback runs before dismiss, so it fires while the popup is still showing.
            exitCallback()
            dismiss()
        }
    }
}
