/*
 * Shows a dialog where the user picks one of three numbered operations, 0, 1 and 2, in a Compose
 * selector. The pick is reported only when ensure is pressed. The companion show sets the starting
 * operation, the rule text and the callback before the dialog appears. The selector writes each
 * change into operation, and onEnsureClick hands that value to the callback. Cancel closes the
 * dialog without calling it.
 */
package dialog2

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.fragmentExtra
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.todo.views.DayLabels
import com.valmevik.todolist.databinding.DialogLimitedTimeOperationBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.R

/**
 * 限时操作设置弹窗，点击确定后把当前选中的操作回调出去
 */
class OperationSettingDialog : BaseDialog<DialogLimitedTimeOperationBinding>(
    DialogLimitedTimeOperationBinding::inflate
) {

    companion object {
        /**
         * The properties are assigned before showDialogSafely, so onViewCreated already sees the
         * starting operation, the rule and the callback.
         */
        fun show(fm: FragmentManager, operation: Int, rule: String?, callback: (Int) -> Unit) {
            OperationSettingDialog().also {
                it.operation = operation
                it.rule = rule
                it.onOperationChanged = callback
            }.showDialogSafely(fm)
        }
    }

    override fun getWindowAnimations() = R.style.CustomDialogAnimations

    override fun getThemeResId() = R.style.Dialog3

    private var operation by fragmentExtra(0)
    private var rule by lazyFragmentExtra<String?>()

    /**
     * The default does nothing, so a dialog created without show just dismisses on ensure.
     */
    private var onOperationChanged: ((Int) -> Unit) = { operation ->
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each option pairs an operation value with the label DayLabels.weekLabel gives for the
        // same number, e.g. value 1 with weekLabel(context, 1).
        val options = listOf(
            0 to DayLabels.weekLabel(requireContext(), 0),
            1 to DayLabels.weekLabel(requireContext(), 1),
            2 to DayLabels.weekLabel(requireContext(), 2)
        )
        binding.composeview.setContent {
            OperationSelector(
                selected = operation,
                rule = this.rule,
                modifier = Modifier.fillMaxWidth(),
                onOperationChanged = {
                    this.operation = it
                }, options = options,
            )
        }

        // The bottom buttons are bound from the dialog's root view, so that layout must contain
        // the cancel and ensure views.
        ViewSelectBottomButtonsBinding.bind(binding.root).apply {
            cancel.setOnClickListenerDebounced {
                onCancelClick(it)
            }
            ensure.setOnClickListenerDebounced {
                onEnsureClick(it)
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    private fun onEnsureClick(view: View) {
        onOperationChanged(operation)
        dismissSafely()
    }

}
