/*
 * Shows a prompt during a focus or rest session. The caller sets its text, mode and callbacks on
 * the public properties before the view is created, since onViewCreated reads them only once. The
 * end button runs endCallback. Both the ok and close buttons run confirmCallback and dismiss, and
 * differ only in the sound they play.
 */
package app.focus.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFocusToastBinding
import dialog.BaseDialog

class FocusToastDialog :
    BaseDialog<DialogFocusToastBinding>(DialogFocusToastBinding::inflate) {

    var restMode = false
    var message: String? = null
    var subTitle: String? = null
    var confirmCallback: (() -> Unit)? = null
    var endCallback: (() -> Unit)? = null
    var checked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            binding.textExp.text = message
        }

        // A null subtitle keeps the layout text, but an empty one replaces it.
        subTitle?.let { binding.subTitle.text = it }

        // Rest mode relabels the ok button and hides the focus warning.
        if (restMode) {
            binding.ok.text = "继续休息"
            binding.focusWarning.visibility = View.GONE
        } else {
            binding.focusWarning.visibility = View.VISIBLE
        }
        // Hidden regardless of mode.
        binding.completeFocusNext.visibility = View.GONE
        binding.end.setOnClickListener { onEndClick(it) }
        binding.ok.setOnClickListener { onConfirmClick(it) }
        binding.completeFocusNext.setOnClickListener { onCheckClick(it) }
        binding.close.setOnClickListener { onCloseClick(it) }
    }

    private fun onEndClick(view: View) {
        SoundEffectManager.playSaveKey()
        endCallback?.invoke()
        dismissSafely()
    }

    private fun onConfirmClick(view: View) {
        SoundEffectManager.playSaveKey()
        confirmCallback?.invoke()
        dismissSafely()
    }

    private fun onCheckClick(view: View) {
        // Flips the flag and swaps the checkbox icon to match the new state.
        checked = !checked
        binding.checkImg.setImageResource(if (checked) R.drawable.icon_check_red else R.drawable.icon_uncheck_grey)
    }

    private fun onCloseClick(view: View) {
        SoundEffectManager.playCancelKey()
        confirmCallback?.invoke()
        dismissSafely()
    }
}
