/*
 * Shows a dialog with one text field, prefilled with the given text, that passes the entered text
 * to a callback on confirm and then closes; cancel closes without calling it. The companion's show
 * sets the text and callback before showing, so both are in place when the view is created.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogMilepostEditBinding
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerView

class MilepostEditDialog :
    BaseDialog<DialogMilepostEditBinding>(DialogMilepostEditBinding::inflate) {
    private var text by lazyFragmentExtra<String?>()

    private var onConfirm: (String) -> Unit = ::defaultCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edit.setText(text.orEmpty())
        binding.cancel.setOnClickListenerView {
            KeyboardUtils.hideSoftInput(binding.edit)
            dismissSafely()
        }
        binding.confirm.setOnClickListenerView {
            KeyboardUtils.hideSoftInput(binding.edit)
            // Empty input shows a toast and keeps the dialog open; whitespace-only text is not
            // empty and still reaches the callback.
            if (binding.edit.text.toString().isEmpty()) {
                ToastUtils.showShort(R.string.empty_text)
                return@setOnClickListenerView
            }
            onConfirm(binding.edit.text.toString())
            dismissSafely()
        }
        binding.edit.requestFocus()
        // Puts the cursor after the prefilled text, for example at 5 for "hello", or at 0 when
        // text is null.
        binding.edit.setSelection(text?.length ?: 0)
        // Open the keyboard after a short delay so the dialog is shown first
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showSoftInput(binding.edit)
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard before the base class destroys the view.
        KeyboardUtils.hideSoftInput(binding.edit)
        super.onDestroyView()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            text: String? = null,
            onConfirm: (String) -> Unit
        ) {
            MilepostEditDialog().apply {
                this.text = text
                this.onConfirm = onConfirm
            }.showDialogSafely(fm)
        }

        /**
         * No-op callback used until show assigns the caller's callback.
         */
        private fun defaultCallback(value: String) {
        }
    }
}
