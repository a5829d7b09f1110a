/*
 * Shows a confirmation dialog for abandoning, with text and a checkbox that depend on isDeleted.
 * The confirm control does nothing until a countdown launched in onViewCreated finishes and marks
 * ctnConfirm as selected; onConfirmClick checks that flag before acting. The result goes to the
 * caller's callback as the inverse of the checkbox state. Callers go through show(), which sets
 * the callback and flag before the dialog is displayed.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAimAbandonedBinding
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ext.gone
import app.ui.ext.visible
import widget.ext.setOnClickListenerDebounced

class AimAbandonedDialog : BaseDialog<DialogAimAbandonedBinding>(DialogAimAbandonedBinding::inflate) {

    /**
     * Read through the nonNullArgument delegate, which defaults to true when show() does not
     * override it.
     */
    private var isDeleted: Boolean by nonNullArgument(true)

    /**
     * Set only by show(). It defaults to a no-op, so a dialog built any other way confirms
     * silently.
     */
    private var onConfirm: (Boolean) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isDeleted) {
            binding.title.text = getString(R.string.abandoned_confirm_deleted_project)
            binding.subtitle.text = getString(R.string.abandoned_confirm_deleted_project_desc)
            binding.cancel.text = getString(R.string.cancel)
            binding.checkbox.visible()
        } else {
            binding.title.text = getString(R.string.abandoned_confirm_project)
            binding.subtitle.text = getString(R.string.abandoned_confirm_project_desc)
            binding.cancel.text = getString(R.string.cancel)
            binding.checkbox.gone()
        }

        // The checkbox starts unticked each time the view is created. In the non-deleted branch it
        // is hidden, so it stays unticked and the callback always receives true.
        binding.checkbox.isSelected = false
        binding.checkbox.setOnClickListenerDebounced { onCheckboxClick(it) }
        binding.cancel.setOnClickListenerDebounced { onCancelClick(it) }
        binding.ctnConfirm.setOnClickListenerDebounced { onConfirmClick(it) }

        // Confirm is only enabled after a 3-second countdown
        viewLifecycleOwner.lifecycleScope.launch {
            (3 downTo 1).forEach {
                // Shows 3, 2 and 1 for 1000 ms each, so confirming becomes possible about 3
                // seconds after the view is created. The loop runs in the view lifecycle scope, so
                // it stops when the view is destroyed.
                binding.confirm.text = getString(R.string.abandoned_confirm_n, it)
                delay(1000)
            }
            binding.confirm.text = getString(R.string.abandoned_confirm)
            // ctnConfirm's selected state is the only gate that onConfirmClick checks.
            binding.ctnConfirm.isSelected = true
        }
    }

    private fun onCheckboxClick(view: View) {
        binding.checkbox.isSelected = !binding.checkbox.isSelected
    }

    private fun onCancelClick(view: View) = dismissSafely()

    private fun onConfirmClick(view: View) {
        // Any tap before the countdown ends is ignored without dismissing.
        if (!binding.ctnConfirm.isSelected) return
        // Passes true when the checkbox is unticked and false when it is ticked.
        onConfirm(!binding.checkbox.isSelected)
        dismissSafely()
    }

    companion object {

        fun show(fm: FragmentManager, isDeleted: Boolean = true, onConfirm: (Boolean) -> Unit) {
            AimAbandonedDialog()
                .apply {
                    this.onConfirm = onConfirm
                    this.isDeleted = isDeleted
                }
                .showDialogSafely(fm)
        }
    }

}
