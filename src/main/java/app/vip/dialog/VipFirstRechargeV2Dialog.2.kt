package app.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

/**
 * vip首充金额对话框
 * 首充会员
 */
class VipFirstRechargeV2Dialog:ComposeDialog(),GuideManager.Listener {
    /**
     * Defaults of 0 and an empty title apply when newInstance did not set these values.
     */
    var marketPrice: Int by nonNullArgument(0)
    var salePrice: Int by nonNullArgument(0)

    //标题
    private var title: String by nonNullArgument("")

    private var dialogState: AnimatedDialogContentState? = null
    private var manager:GuideManager?=null
    // 静态创建方法，用于传递参数
    companion object {
        fun newInstance(marketPrice: Int, salePrice: Int, title: String): VipFirstRechargeV2Dialog {
            return VipFirstRechargeV2Dialog().apply {
                this.marketPrice = marketPrice
                this.salePrice = salePrice
                this.title = title
            }
        }
    }

    @Composable
    private fun RenderContent() {
        // Stored in a field so dismissDialog can reach it. It stays null until this content is
        // composed.
        dialogState = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            onDismiss = { this.dismissSafely() },
            dialogState = dialogState!!,
            exitScene = DialogVisibilityState(onCountDown = false, showSkipButton = false)
        ) {
            renderAnimatedContent(this)
        }
    }

    @Composable
    private fun renderAnimatedContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        showDialogContent(
            animatedVisibilityScope = animatedVisibilityScope,
            title = title,
            marketPrice = marketPrice.toString(),
            salePrice = salePrice.toString(),
            onBuyClick = {
                UserEventReporter.reportMap("todo_newusercountdown_pop_touch")

                dialogState?.hide()
                val activity = requireContext()
                VipProductsV2Activity.start(activity, "常驻_做计划_首页弹窗")
            },
            onCloseClick = {
                dialogState?.hide()
            },
            modifier = with(animatedVisibilityScope) {
                Modifier
                    .fillMaxSize()
                    .animateEnterExit(
                        enter = EnterTransition.None,
                        exit = exitTransition()
                    )
            }
        )
    }
    /**
     * 显示对话框
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 埋点
        UserEventReporter.reportMap("todo_newusercountdown_pop_show")
        setContent { RenderContent() }
    }

    override fun dismissDialog() {
        // With a state, dismissal goes through the animated hide. When no state exists yet, before
        // RenderContent has run, the base dismissal is used.
        dialogState?.hide()?:run {
            super.dismissDialog()
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Shows itself again on the manager activity's fragment manager. Nothing is shown without
        // a manager or activity.
        manager?.activity?.supportFragmentManager?.let { this.showDialogSafely(it) }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.apply {
            // Inside apply, plain this is the manager, so the dialog is named explicitly to stop
            // receiving manager callbacks.
            removeListener(this@VipFirstRechargeV2Dialog)
        }
    }

    override fun attachManager(manager: GuideManager) {
        // The qualified super selects the GuideManager.Listener implementation of attachManager.
        super<GuideManager.Listener>.attachManager(manager)
        this.manager = manager
    }
}
