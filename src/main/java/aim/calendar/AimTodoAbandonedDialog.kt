/*
 * Shows a two-button dialog: confirm runs the callback supplied to show() and then dismisses,
 * while cancel only dismisses. The callback lives in a field that show() fills before displaying
 * the dialog.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.databinding.DialogAimTodoAbandonedBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

@Deprecated("unused")
class AimTodoAbandonedDialog :
    BaseDialog<DialogAimTodoAbandonedBinding>(DialogAimTodoAbandonedBinding::inflate) {

    /**
     * Defaults to a no-op and is assigned only in show().
     */
    private var onConfirm: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListenerDebounced { onCancelClick(it) }
        binding.confirm.setOnClickListenerDebounced { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) = dismissSafely()

    private fun onConfirmClick(view: View) {
        // The callback runs before the dismissal, while the dialog is still attached.
        onConfirm()
        dismissSafely()
    }

    companion object {

        fun show(fm: FragmentManager, onConfirm: () -> Unit) {
            AimTodoAbandonedDialog()
                .apply { this.onConfirm = onConfirm }
                .showDialogSafely(fm)
        }

    }

}
