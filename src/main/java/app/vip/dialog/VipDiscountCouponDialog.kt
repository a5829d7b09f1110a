package app.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

class VipDiscountCouponDialog : ComposeDialog() {
    private var title: String by nonNullArgument("")

    private var marketPrice: Int by nonNullArgument(0)

    private var salePrice: Int by nonNullArgument(0)

    var secondDiscount: Int by nonNullArgument(0)

    var onDismiss: () -> Unit = {}

    private var dialogController: AnimatedDialogContentState? = null

    companion object {
        fun show(
            fm: FragmentManager,
            marketPrice: Int,
            salePrice: Int,
            secondDiscount: Int,
            title: String,
            onDismiss: () -> Unit = {},
        ) {
            VipDiscountCouponDialog().apply {
                this.marketPrice = marketPrice
                this.salePrice = salePrice
                this.secondDiscount = secondDiscount
                this.title = title
                this.onDismiss = onDismiss
            }.showDialogSafely(fm)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported each time the view is created, including re-creation of the same dialog.
        UserEventReporter.reportName("order_member_hidefold_trigger")
        setComposeContent {
            val dialogController = rememberAnimatedDialogContentState()
            // Kept so `dismissDialog` can play the exit animation instead of closing at once.
            this@VipDiscountCouponDialog.dialogController = dialogController
            AnimatedDialogContent(
                visibilityState = DialogVisibilityState(defaultVisible = false, isFloating = false),
                onDismiss = { closeDialog() },

                contentController = dialogController
            ) {
                DesignCanvas(375) {
                    val onDismisss = { dialogController.hide() }
                    val onUpgradeClickWrapper = {
                        onUpgradeClick(dialogController)
                    }
                    CouponContent(
                        title,
                        marketPrice,
                        salePrice,
                        secondDiscount,
                        onUpgradeClickWrapper,
                        onDismisss,
                        Modifier
                            .fillMaxWidth()
                            .animateEnterExit(enter = EnterTransition.None, exit = exitTransition)
                    )

                }
            }
        }
    }

    private fun onUpgradeClick(dialogController: AnimatedDialogContentState) {
        UserEventReporter.reportName("order_member_hidefold_gopay_touch")
        // Only hides the content; the fragment itself is not dismissed here.
        dialogController.hide()
        VipProductsV2Activity.start(requireContext(), "常驻_做计划_首页弹窗")
    }

    // Once the content is shown, dismissing plays its exit animation instead.
    override fun dismissDialog() {
        // `apply` returns the controller, so the fallback runs only while it is null, before the
        // content has been composed.
        this.dialogController?.apply { hide() } ?: super.dismissDialog()
    }

    /**
     * The caller's callback runs after the base handling, whichever path led to the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    /**
     * Uses `dismissSafely` rather than `dismissDialog`, which would route back to `hide` once a
     * controller is set.
     */
    private fun closeDialog() {
        dismissSafely()
    }
}
