/*
 * Shows a retention dialog when a user is about to leave a VIP subscription, listing the
 * privileges they would lose in a Compose icon list with a count in the header. The companion show
 * stores three callbacks on a fresh instance before showing it. Pressing the main button clears
 * notifyCancelOnDismiss, runs the confirm callback, then dismisses. Every other way of closing
 * leaves the flag set, so onDismiss runs the cancel callback. dismiss hands the real close to the
 * slideInFromBottom animation lambda.
 */
package app.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import com.valmevik.todolist.databinding.DialogSubscriptionRetentionBinding
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import widget.ext.setOnClickListenerDebounced

/**
 * VIP 订阅挽留弹窗
 */
class SubscriptionRetentionDialog : BaseDialog<DialogSubscriptionRetentionBinding>(DialogSubscriptionRetentionBinding::inflate) {

    /**
     * Runs on the main button, before dismissSafely starts the closing animation.
     */
    private var onConfirmCallback: () -> Unit = {

    }

    /**
     * Receives the index reported by the icon list's onItemClick and passes it on unchanged.
     */
    private var openPrivilegeDetails: (currentIndex: Int) -> Unit = {

    }

    private var onCancelCallback = {

    }

    // 点击确认按钮关闭时不回调取消事件
    private var notifyCancelOnDismiss = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()
        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }

        binding.cancel.setOnClickListenerDebounced {
            dismissSafely()
        }

        // The count follows the list itself, e.g. five entries in VipProducts.products give "5项".
        binding.divider.text =
            "你将错过的${VipProducts.products.size}项会员特权"

        binding.composeView.setContent {
            VipPrivilegeIconList(
                modifier = Modifier.fillMaxWidth(),
                list = VipProducts.products,
                onItemClick = {
                    openPrivilegeDetails.invoke(it)
                }
            )
        }

        binding.button.setOnClickListenerDebounced {
            // Must be cleared before dismissSafely, otherwise onDismiss would also fire the cancel
            // callback after confirm.
            notifyCancelOnDismiss = false
            onConfirmCallback()
            dismissSafely()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Close, cancel and any other dismissal all end up here with the flag still true.
        if (notifyCancelOnDismiss) {
            onCancelCallback()
        }
    }

    override fun dismiss() {
        // dismiss returns at once, and the real close happens inside this lambda. Throwables from
        // super.dismiss are logged and then swallowed.
        binding.content.slideInFromBottom {
            try {
                super.dismiss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            openPrivilegeDetails: (index: Int) -> Unit,
            onCancel: () -> Unit = {},
            cb: () -> Unit
        ) {
            // The callbacks are plain fields, so they are assigned before showDialogSafely runs.
            SubscriptionRetentionDialog().apply {
                this.openPrivilegeDetails = openPrivilegeDetails
                this.onCancelCallback = onCancel
                onConfirmCallback = cb
            }.showDialogSafely(fm)
        }

    }

}
