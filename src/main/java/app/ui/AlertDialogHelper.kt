/*
 * Shows one shared confirmation dialog that displays a message and runs a cancel or confirm
 * callback. The helper object keeps a single AlertDialog instance. Each show call writes the new
 * message and callbacks onto that instance and hands it to a FragmentManager. The activity and
 * fragment entry points differ only in which manager they pass. Inside the dialog, the cancel and
 * confirm buttons dismiss it and then run their callback, and the close icon only dismisses.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.anim.slideInFromBottom
import animation.animateIn
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogAlertBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

object AlertDialogHelper {
    /**
     * Created on the first show and kept afterwards, so a later show call replaces the message and
     * callbacks set by an earlier one.
     */
    private var dialog: AlertDialog? = null
    fun dismiss() {
        dialog?.dismissSafely()
    }

    fun showFromActivity(
        f: FragmentActivity,
        msg: String,
        onCancel: () -> Unit = {},
        onEnsure: () -> Unit = {},
    ) {
        show(f.supportFragmentManager, msg, onCancel, onEnsure)
    }

    fun showFromFragment(
        f: Fragment,
        msg: String,
        onCancel: () -> Unit = {},
        onEnsure: () -> Unit = {},
    ) {
        // parentFragmentManager is the manager that holds the fragment itself, so the dialog is
        // added alongside that fragment.
        show(f.parentFragmentManager, msg, onCancel, onEnsure)
    }

    fun show(
        fragmentManager: FragmentManager,
        message: String,
        onCancel: () -> Unit = {},
        onEnsure: () -> Unit = {},
    ) {
        // Fields are assigned before showDialogSafely, so onViewCreated and onStart read the
        // values from this call.
        dialog = (dialog ?: AlertDialog()).also {
            it.message = message
            it.onCancel = onCancel
            it.onEnsure = onEnsure
        }

        dialog?.showDialogSafely(fragmentManager)
    }

    class AlertDialog : BaseDialog<DialogAlertBinding>(
        DialogAlertBinding::inflate
    ) {

        var message: String = ""
        var onCancel: () -> Unit = {}
        var onEnsure: () -> Unit = {}

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // 初始化弹窗内容
            binding.content.animateIn()
            binding.tv.text = message
            binding.apply {
                // Dismissal comes before the callback, so the callback runs after the dialog has
                // been asked to close.
                btnCancel.setOnClickListenerDebounced { _ ->
                    this@AlertDialog.dismissSafely()
                    this@AlertDialog.onCancel()
                }
                btnEnsure.setOnClickListenerDebounced { _ ->
                    this@AlertDialog.dismissSafely()
                    this@AlertDialog.onEnsure()
                }
                ivClose.setOnClickListenerDebounced { _ ->
                    this@AlertDialog.dismissSafely()
                }
            }
        }

        override fun onStart() {
            super.onStart()
            // The text is written again on every start, not only when the view is created.
            binding.tv.text = message
        }

        /**
         * The base show animation runs only once the slide-in completes, and any throwable from it
         * is logged rather than propagated.
         */
        override fun onShowAnimation() {
            val content = binding.content
            content.slideInFromBottom {
                try {
                    super.onShowAnimation()
                } catch (e: Throwable) {
                    LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
                }
            }
        }
    }
}
