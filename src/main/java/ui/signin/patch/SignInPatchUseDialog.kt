/*
 * Asks the user to confirm using a sign-in patch, showing the signed-in day count and how many
 * patches remain. show sets both counts and the confirm callback on a new instance before
 * showDialogSafely, so onViewCreated reads the filled-in values. Confirm runs the callback and
 * then dismisses, while close dismisses without running it. The entry animation is the same
 * spring-in and slide-in sequence as in the purchase dialog.
 */
package ui.signin.patch

import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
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
import challenge.highlightPatterns
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogUseSignInPatchBinding
import dialog.BaseDialog
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced

/**
 * 补签确认弹窗
 */
class SignInPatchUseDialog : BaseDialog<DialogUseSignInPatchBinding>(DialogUseSignInPatchBinding::inflate) {

    private var signDays: Int by nonNullArgument(0)
    var patchCount: Int by nonNullArgument(0)
    /**
     * This is not argument-delegated like the counts, so only show assigns it. A dialog created
     * any other way keeps the empty lambda.
     */
    private var confirmCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.dos_tab_select_color)
        binding.tvSignInDays.text = getString(R.string.sign_in_patch_use_sign_days, signDays).applyPlaceholderSpans(
            signDays.toString(),
            ForegroundColorSpan(primaryColor),
            AbsoluteSizeSpan(17.dpToPx)
        )
        // highlightPatterns colors the remaining-count text. For example, patchCount = 2 passes
        // "2" with the primary color.
        binding.tvRemain.text = getString(R.string.sign_in_patch_use_remain, patchCount).highlightPatterns(
            primaryColor, patchCount.toString()
        )
        binding.tvConfirm.setOnClickListenerDebounced {
            confirmCallback()
            dismissSafely()
        }
        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }
    }

    /**
     * The base onShowAnimation runs in the slide-in's completion block, wrapped in
     * ignoreThrowable.
     */
    override fun onShowAnimation() {
        binding.content.slideInFromBottom {
            ignoreThrowable {
                super.onShowAnimation()
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            signDays: Int,
            patchCount: Int,
            cb: () -> Unit
        ) {
            SignInPatchUseDialog().apply {
                this.signDays = signDays
                this.patchCount = patchCount
                this.confirmCallback = cb
            }.showDialogSafely(fm)
        }
    }
}
