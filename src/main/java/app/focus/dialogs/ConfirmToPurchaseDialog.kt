package app.focus.dialogs

import app.common.nullableArgument
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.common.prepareViewAnim
import app.ui.anim.slideInFromBottom
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogConfirmPurchaseBinding
import dialog.BaseDialog
import androidx.compose.foundation.layout.fillMaxWidth

class ConfirmToPurchaseDialog : BaseDialog<DialogConfirmPurchaseBinding>(BindingInflater) {

    private var diamond by nullableArgument<Int>()
    /**
     * Unlike diamond, this is a plain field, so a recreated dialog falls back to noOp.
     */
    private var onConfirm: () -> Unit = ::noOp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.prepareViewAnim()
        binding.content.setContent { DialogContent() }
    }

    // Runs the view animation first, then the default handling
    override fun onDestroyView() {
        binding.content.slideInFromBottom({ onDestroyViewSafely() })
    }

    @Composable
    private fun DialogContent() {
        DialogContent(diamond ?: 0, ::onConfirmClicked, ::onDismissClicked, Modifier.fillMaxWidth())
    }

    private fun onDestroyViewSafely() {
        // A failure in the parent's teardown is logged and dropped, so the animation callback
        // never throws.
        runCatching { super.onDestroyView() }.onFailure { LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it) }
    }

    private fun onConfirmClicked() {
        // The callback runs before dismissal, while the dialog is still attached.
        onConfirm.invoke()
        dismissSafely()
    }

    private fun onDismissClicked() {
        dismissSafely()
    }

    companion object {

        fun show(fm: FragmentManager, diamond: Int, onConfirm: () -> Unit) {
            ConfirmToPurchaseDialog().apply {
                this.diamond = diamond
                this.onConfirm = onConfirm
            }.showDialogSafely(fm)
        }

        private fun noOp() {}
    }

}
