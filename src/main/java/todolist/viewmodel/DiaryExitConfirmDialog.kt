/*
 * Shows a confirmation dialog whose content animates in when the view is created. Cancel only
 * dismisses; confirm runs the stored callback and then dismisses. The overridden dismiss plays the
 * slide animation first and calls the base dismiss only when that animation finishes, logging any
 * exception the base dismiss throws instead of rethrowing it. Callers use show, which sets the
 * callback before the dialog is shown.
 */
package todolist.viewmodel

import android.os.Bundle
import android.view.View
import animation.animateIn
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogDiaryExitConfirmBinding
import app.ui.anim.slideInFromBottom
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class DiaryExitConfirmDialog : BaseDialog<DialogDiaryExitConfirmBinding>(DialogDiaryExitConfirmBinding::inflate) {

    /**
     * Defaults to a no-op, so tapping confirm on an instance not built through show does nothing
     * extra.
     */
    private var onConfirm: () -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.animateIn()

        binding.cancel.setOnClickListenerDebounced {
            dismissSafely()
        }

        binding.confirm.setOnClickListenerDebounced {
            // The callback runs before dismissing, so it fires while the exit animation is still
            // playing.
            onConfirm()
            dismissSafely()
        }
    }

    override fun dismiss() {
        // Run the exit animation first, then really dismiss
        binding.content.slideInFromBottom {
            dismissWithoutAnimation()
        }
    }

    private fun dismissWithoutAnimation() {
        runCatching { super.dismiss() }
            .onFailure { LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it) }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            onConfirm: () -> Unit
        ) {
            val popup = DiaryExitConfirmDialog()
            // Assigned before showDialogSafely so the callback is in place before any click can
            // happen.
            popup.onConfirm = onConfirm
            popup.showDialogSafely(fm)
        }
    }
}
