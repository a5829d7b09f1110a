/*
 * Shows a bottom-aligned Compose dialog for buying the focus privilege, fed by the repository's
 * product and privilege flows. show() sets the source tag before the dialog is shown, and
 * onViewCreated reports a show event with that tag before installing the content. A pay click
 * opens the payment dialog for the product current at that moment. On success, the code logs the
 * payment way, refreshes the privilege state on the application scope and dismisses the dialog.
 */
package focus.purchase

import app.analytics2.EventTracker
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.repository.di.FocusPrivilegeRepository
import app.response.QueryOrderResponse
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.App
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.valmevik.todolist.user.vip.PaymentProduct
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipPaymentDialog
import dialog.ComposeDialog
import user.vip.toPaymentProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import product.FocusCardModel
import product.Product
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment

/**
 * 专注特权购买弹窗
 */
@AndroidEntryPoint
class FocusPrivilegePurchaseDialog : app.hilt.HiltBaseFragment() {

    /**
     * 专注特权仓库，读取专注特权相关数据和用户权益
     */
    @Inject
    lateinit var focusPrivilegeRepository: FocusPrivilegeRepository

    /** 弹窗来源标记，用于埋点上报 */
    private var eventValue: String? by lazyFragmentExtra()

    /**
     * The show event is reported only when a source tag was supplied. A dialog created without
     * show() reports nothing here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 上报弹窗展示埋点（如果有来源值）
        eventValue?.let { event ->
            UserEventReporter.reportMap(
                title = "Unlockfocus_Popup_Show",
                map = mapOf(
                    "from" to event
                )
            )
        }

        setComposeContent {
            PurchaseDialogContent()
        }
    }

    // 关闭弹窗时的埋点
    override fun onDismiss(dialog: DialogInterface) {
        // 弹窗关闭
        EventTracker.trackEvent("Unlockfocus_Popup_Close_Click")
        // The close event is tracked before the base dismissal logic runs.
        super.onDismiss(dialog)
    }

    /**
     * 特权弹窗内部内容容器：拉取商品/权益并承载动画弹窗内容
     */
    @Composable
    private fun PurchaseDialogContent() {
        // Both flows yield null until their first emission and are collected only while the
        // lifecycle is at least STARTED. The content below must therefore accept a null product
        // and a null privilege.
        val focusProductState = focusPrivilegeRepository.focusProduct.collectAsStateWithLifecycle(initialValue = null)
        val focusPrivilege = focusPrivilegeRepository.privilegeState.collectAsStateWithLifecycle(initialValue = null)
        // One state object drives the outer animated container and is also passed inward, so the
        // content's close action can hide the dialog with its exit animation.
        val dialogContentState =
            rememberAnimatedDialogContentState(alignment = Alignment.BottomCenter)

        // The outer call takes a dismiss callback and the state. The inner call uses the named
        // parameters of the member extension below, so it resolves to that function inside the
        // visibility scope.
        AnimatedDialogContent(
            onDismissRequest = {
                // 关闭弹窗
                dismissSafely()
            },
            state = dialogContentState
        ) {
            AnimatedDialogContent(
                dialogContentState = dialogContentState,
                focusProduct = focusProductState,
                focusPrivilege = focusPrivilege
            )
        }
    }

    /**
     * 动画弹窗内容：展示商品信息与支付方式选择
     */
    @Composable
    fun AnimatedVisibilityScope.AnimatedDialogContent(
        dialogContentState: AnimatedDialogContentState,
        focusProduct: State<Product?>,
        focusPrivilege: State<FocusCardModel?>
    ) {
        // These State values are read during composition, so this content recomposes whenever
        // either flow emits.
        val privilege = focusPrivilege.value
        val product = focusProduct.value

        // 弹窗内容
        showDialogContent(
            privilege = privilege,
            product = product,
            dismissDialog = {
                // 动画销毁弹窗
                viewLifecycleOwner.lifecycleScope.launch {
                    // hide() suspends, so it is launched in the view lifecycle scope and is
                    // cancelled if the view is destroyed first.
                    dialogContentState.hide()
                }
            },
            onPayClick = { paymentMethod ->
                // 选择支付方式
                focusProduct.value?.let {
                    // The product is read again at click time, so a click that comes before the
                    // product loads does nothing.
                    startPayment(it.toPaymentProduct(), paymentMethod)
                }
            },
            modifier = Modifier.animateEnterExit(
                enter = fadeInTransition,
                exit = fadeOutTransition
            )
        )
    }

    /**
     * The success callback receives the order result and optional member info, but only the chosen
     * method is used afterwards.
     */
    private fun startPayment(pay: PaymentProduct, paymentMethod: PaymentViewGroup.PaymentMethod) {
        // 启动支付
        VipPaymentDialog.show(
            fragmentActivity = requireActivity(),
            router = "功能_默认_未设定",
            product = pay,
            paymentMethod = paymentMethod,
        ) { result, info -> onPaySuccess(paymentMethod, result, info) }
    }

    /**
     * 支付成功回调：上报埋点、刷新专注特权状态并关闭弹窗
     */
    private fun onPaySuccess(
        paymentMethod: PaymentViewGroup.PaymentMethod,
        result: QueryOrderResponse,
        info: MemberDoubleVipInfo?
    ) {
        // Any method other than ALI is reported under the WeChat label.
        EventTracker.trackEvent(
            "Unlockfocus_Popup_Paysuccess", mapOf(
                "way" to if (paymentMethod == PaymentViewGroup.PaymentMethod.ALI) {
                    "支付宝支付"
                } else {
                    "微信支付"
                }
            )
        )
        // The refresh runs on App.appScope rather than a fragment or view scope, so the dismissal
        // right after it does not cancel it.
        App.appScope.launch {
            // 刷新专注特权数据
            focusPrivilegeRepository.fetchFocusPrivilegeState()
        }
        dismissSafely()
    }

    /**
     * The only entry point that sets the source tag, which the show-event report depends on.
     */
    companion object {
        /**
         * 展示特权购买弹窗
         * @param fm 宿主FragmentManager
         * @param eventValue 埋点来源标记
         */
        fun show(fm: FragmentManager, eventValue: String) {
            // Set before showing so onViewCreated has it when it reports the show event.
            FocusPrivilegePurchaseDialog().apply { this.eventValue = eventValue }.showDialogSafely(
                fm
            )
        }
    }
}
