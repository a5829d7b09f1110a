/*
 * Shows a trial-coupon membership dialog driven by a GuideManager. attachManager stores the
 * manager, onWindowReady shows the dialog through that manager's activity fragment manager, and
 * onViewCreated reports a show event, records the dialog as shown and builds the Compose content.
 * The animated content state is kept in exitState so that dismissDialog hides through the exit
 * animation instead of closing at once. onDismiss then removes this listener from the manager.
 */
package app.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

/**
 * 会员体验券弹框
 */
class VipTrialCouponDialog: ComposeDialog(), GuideManager.Listener {

    /**
     * This is set only by attachManager; while it is null, onWindowReady shows nothing and
     * onDismiss removes no listener.
     */
    private var dialogManager: GuideManager?=null

    private var exitState:AnimatedDialogContentState ?= null

    companion object{
        /**
         * 构建会员体验券弹框
         */
        fun newInstance():VipTrialCouponDialog{
            return VipTrialCouponDialog()
        }
    }

    /**
     * 管理者
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.dialogManager=manager
    }

    /**
     * 显示时机
     */
    override fun onWindowReady() {
        super<GuideManager.Listener>.onWindowReady()
        dialogManager?.let { guideManager ->
            val manager: FragmentManager = guideManager.activity.supportFragmentManager
            showDialogSafely(manager)
        }
    }

    /**
     * Dialog显示
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The show event and the shown flag run each time the view is created, so a recreated view
        // reports the event again.
        super.onViewCreated(view, savedInstanceState)
        //首页体验券弹窗 展示
        UserEventReporter.reportEvent("todo_tryout_pop_show")
        //记录体验券显示弹框一次
        Preference.setVipTrialDialogShown(true)
        // 退出动画放在Compose内部完成
        this.setComposeContent{
            val animationVisibilityState = rememberAnimatedDialogContentState()
            // This stays null until the content first composes, so dismissDialog falls back to the
            // base dismissal before then.
            exitState=animationVisibilityState
            AnimatedDialogContent(
                onDismissRequest = {
                    dismissSafely()
                },
                state = animationVisibilityState,
                visibleState = DialogVisibilityState(false, false)
            ){
                // Both buttons hide through the animation state; the upgrade button also reports a
                // tap event and opens the products page with a fixed source string.
                showDialogContent(animatedVisibilityScope = this,
                    onCloseClick = {
                        //关闭按钮点击
                        animationVisibilityState.hide()
                    },
                    onUpgradeClick = {
                        //去开通按钮点击
                        UserEventReporter.reportEvent("todo_tryout_pop_touch")
                        animationVisibilityState.hide()
                        VipProductsV2Activity.start(requireContext(), "\u5e38\u9a7b_\u505a\u8ba1\u5212_\u9996\u9875\u5f39\u7a97")
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * Dialog隐藏
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogManager?.removeListener(this)
    }

    /**
     * Dialog将关闭
     * 有退出动画状态时先执行退出动画
     */
    override fun dismissDialog() {
        // With an exit state, closing only starts the hide animation; the content's
        // onDismissRequest callback is what calls dismissSafely.
        if (exitState!=null){
            exitState?.hide()
        }else{
            super.dismissDialog()
        }
    }
}
