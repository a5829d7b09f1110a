/*
 * Shows a confirmation that a missed sign-in was patched, with the resulting day count highlighted
 * in the description. Callers use show, which sets the count before the dialog is shown so that
 * onViewCreated can read it. The confirm button only dismisses the dialog.
 */
package ui.signin.patch

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import challenge.applyPlaceholderSpans
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSignInPatchBinding
import dialog.BaseDialog
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced

/**
 * 补签弹窗
 */
class SignInPatchDialog : BaseDialog<DialogSignInPatchBinding>(DialogSignInPatchBinding::inflate) {
    /**
     * Delegated through nonNullArgument, with 0 as its default.
     */
    private var signDays: Int by nonNullArgument(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The day count's own text is what gets the color span and the 17dp size span. For
        // signDays = 7, the string "7" is passed as the placeholder.
        binding.desc.text = getString(R.string.sign_in_patch_success_desc, signDays).applyPlaceholderSpans(
            signDays.toString(),
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dos_tab_select_color)),
            AbsoluteSizeSpan(17.dpToPx)
        )
        binding.tvConfirm.setOnClickListenerDebounced {
            dismissSafely()
        }
    }

    companion object {
        fun show(fm: FragmentManager, signDays: Int) {
            SignInPatchDialog().apply { this.signDays = signDays }.showDialogSafely(fm)
        }
    }
}
