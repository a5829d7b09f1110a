/*
 * A Compose dialog that offers a VIP trial product. It shows the product's market and sale prices
 * and, on pay, opens VipPaymentDialog, hiding itself once payment succeeds. The
 * AnimatedDialogContentState created during composition is kept in a field so that dismissDialog
 * can play the exit animation. The dialog reports one event when it is shown and another when pay
 * is tapped.
 */
package app.vip.dialog

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.response.QueryOrderResponse
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipPaymentDialog
import dialog.ComposeDialog
import user.vip.VipPriceHelper
import user.vip.toPaymentProduct

/**
 * VIP体验购买弹窗
 */
class VipTrialPurchaseDialog : ComposeDialog() {

    /**
     * May be null: show defaults it to null, and the price text and pay flow handle that case.
     */
    private var product by lazyFragmentExtra<VipProduct>()

    // 对话框状态，用于控制动画
    private var dialogState: AnimatedDialogContentState? = null

    companion object {
        fun show(fm: FragmentManager, product: VipProduct? = null) {
            VipTrialPurchaseDialog().apply {
                // Set before showDialogSafely, so the product is in place before the view is
                // created.
                this.product = product
            }.showDialogSafely(fm)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        UserEventReporter.reportMap("order_member_tryoutpop_show")
        setComposeContent { composeDialog() }
    }

    override fun dismissDialog() {
        // 有对话框状态时先触发退出动画，否则直接关闭
        dialogState?.hide() ?: super.dismissDialog()
    }

    @Composable
    private fun composeDialog() {
        // 创建可记住的对话框状态
        val state = rememberAnimatedDialogContentState().also { dialogState = it }

        // A dismiss request goes to showPaymentSheet, which closes through dismissSafely without
        // the exit animation.
        AnimatedDialogContent(
            onDismissRequest = this::showPaymentSheet,
            state = state,
            DialogVisibilityState(false, false),
        ) {
            animatedDialogContent(state, this)
        }
    }

    @Composable
    private fun animatedDialogContent(state: AnimatedDialogContentState, scope: AnimatedVisibilityScope) {
        val product = product
        // Both prices are divided by 100 before formatting, so a marketPrice of 1990 becomes 19.9.
        // A null product or price is formatted from 0.0.
        val originPrice = VipPriceHelper.formatDecimal(product?.marketPrice?.div(100.0) ?: 0.0)
        val discountPrice = VipPriceHelper.formatDecimal(product?.salePrice?.div(100.0) ?: 0.0)
        // The market price is passed as price and the sale price as subtitle.
        DialogContent(
            price = originPrice,
            subtitle = discountPrice,
            onPay = { payMethod ->
                onPayNow(state, payMethod)
            },
            onClose = { dismissDialog(state) },
            modifier = with(scope) {
                Modifier.fillMaxWidth().animateEnterExit(
                    enter = fadeInTransition,
                    exit = fadeOutTransition,
                )
            },
        )
    }

    /**
     * 处理立即支付按钮点击事件
     */
    private fun onPayNow(state: AnimatedDialogContentState, paymentMethod: PaymentViewGroup.PaymentMethod) {
        UserEventReporter.reportMap("order_member_tryoutpop_paynow_touch")
        // With no product, the tap event is still reported but no payment dialog opens.
        val product = product ?: return
        VipPaymentDialog.Launcher.show(
            fragmentActivity = requireActivity(),
            router = "功能_默认_未设定",
            product = product.toPaymentProduct(),
            paymentMethod = paymentMethod,
            autoShowRetentionDialog = true,
            onPaymentSuccess = { orderResp, memberInfo ->
                onOrderCreated(state, orderResp, memberInfo)
            },
        )
    }

    /**
     * 订单创建成功后的处理
     */
    private fun onOrderCreated(
        state: AnimatedDialogContentState,
        orderResp: QueryOrderResponse,
        memberInfo: MemberDoubleVipInfo?,
    ) {
        // On a successful payment, the only step is the exit animation; the order and member info
        // are not used here.
        state.hide()
    }

    /**
     * 关闭对话框
     * @param state 对话框状态
     */
    private fun dismissDialog(state: AnimatedDialogContentState) {
        // The close button hides the dialog through the animated state instead of dismissing it
        // directly.
        state.hide()
    }

    /**
     * 对话框请求关闭时，直接关闭弹窗
     */
    private fun showPaymentSheet() {
        dismissSafely()
    }
}
