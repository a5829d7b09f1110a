/*
 * Shows a dialog with a text field prefilled from the given string and returns the edited text
 * through a callback. show() sets the starting text and callback, and onViewCreated copies the
 * text into the field and wires the buttons. Confirm validates the text before reporting it. The
 * overridden dismiss() animates the content out and only then dismisses for real.
 */
package todolist.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import animation.animateIn
import app.ui.anim.slideInFromBottom
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogReviewEditTitleBinding
import app.common.nonNullArgument
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import widget.ext.setOnClickListenerDebounced

internal class ReviewEditTitleDialog : BaseDialog<DialogReviewEditTitleBinding>(DialogReviewEditTitleBinding::inflate) {

    companion object {
        fun show(fm: FragmentManager, input: String, cb: (String) -> Unit) {
            ReviewEditTitleDialog()
                .apply { this.input = input }
                .also { it.onInputConfirmed = cb }
                .showDialogSafely(fm)
        }
    }

    private var onInputConfirmed: (String) -> Unit = {
        // Default do nothing
    }

    /**
     * Starting text; empty when none was supplied.
     */
    private var input by nonNullArgument("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn()

        binding.desc.setText(input)

        binding.cancel.setOnClickListenerDebounced(block = ::onCancelClick)
        binding.confirm.setOnClickListenerDebounced(block = ::onConfirmClick)
    }

    private fun onCancelClick(v: View?) {
        dismissSafely()
    }

    private fun onConfirmClick(v: View?) {
        // Reads the field's current text; this local shadows the starting-text property of the
        // same name.
        val input = binding.desc.text.toString()
        // Empty text only shows a toast and leaves the dialog open; text made only of whitespace
        // passes this check.
        if (input.isEmpty()) {
            ToastUtils.showShort(R.string.error_empty)
            return
        }
        onInputConfirmed(input)
        dismissSafely()
    }

    override fun dismiss() {
        // Dismissal is deferred until the slide animation ends, so the content stays visible while
        // it plays.
        binding.content.slideInFromBottom(onEnd = ::superDismissSafely)
    }

    private fun superDismissSafely() {
        ignoreThrowable { super.dismiss() }
    }
}
