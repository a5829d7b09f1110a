/*
 * Shows a generic confirm/cancel dialog whose texts and both callbacks are public properties. The
 * caller sets them before the view is created, because onViewCreated copies them into the layout
 * once. Either button runs its callback and then dismisses.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ext.dismissSafely
import com.valmevik.todolist.databinding.DialogConfirmBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class ConfirmDialog : BaseDialog<DialogConfirmBinding>(DialogConfirmBinding::inflate) {

    var title: String = ""
    var subtitle: String = ""
    var cancelText: String = ""
    var confirmText: String = ""

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.apply {
            text = title
            // An empty title hides the title view instead of leaving a blank line.
            isVisible = title.isNotEmpty()
        }
        binding.subtitle.text = subtitle
        binding.cancel.text = cancelText
        binding.confirm.text = confirmText
        binding.cancel.setOnClickListenerDebounced { onCancelClick(it) }
        binding.confirm.setOnClickListenerDebounced { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        onConfirm()
        dismissSafely()
    }

    private fun onCancelClick(view: View) {
        // onCancel runs only from the cancel button.
        onCancel()
        dismissSafely()
    }

}
