/*
 * Shows the VIP combination offer as an animated Compose dialog that leads to the VIP products
 * screen, driven by a GuideManager. When the view is created, it reports a show event, records in
 * Preference that the offer was shown, and installs the Compose content. When the window is ready,
 * it shows itself through the manager's activity fragment manager. attachManager must run before
 * onWindowReady, or this method has no fragment manager to show through.
 */
package app.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

/**
 * 进入Vip购买页
 */
class VipCombinationProductDialog:ComposeDialog(), GuideManager.Listener {
    /**
     * Kept so onWindowReady can reach the host activity and onDismiss can remove this listener; it
     * stays null until attachManager runs.
     */
    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    // 静态创建方法
    companion object {
        fun newInstance(): VipCombinationProductDialog {
            return VipCombinationProductDialog()
        }
    }

    @Composable
    private fun RenderContent() {
        // One state object is shared by the animated container and the click handlers, so hide()
        // acts on the same content that AnimatedDialogContent animates.
        val dialogState = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            onDismissRequest = { this.dismissSafely() },
            state = dialogState
        ) {
            renderAnimatedContent(dialogState, this)
        }
    }

    @Composable
    private fun renderAnimatedContent(
        dialogState: AnimatedDialogContentState,
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        DesignCanvas(widthDp = 375) {
            renderProducts(dialogState, animatedVisibilityScope)
        }
    }

    @Composable
    private fun renderProducts(dialogState: AnimatedDialogContentState, animatedVisibilityScope: AnimatedVisibilityScope) {

        // The stored VIP time value is passed as the offer's end time in milliseconds.
        val vipTime = Preference.getVipTimeValue()

        // Both clicks hide the content, but only the action click also opens VipProductsV2Activity
        // with a fixed source tag.
        DialogContent(
            endTimeMillis = vipTime,
            onActionClick = {
                val activity = requireContext()
                VipProductsV2Activity.start(activity,"功能_默认_未设定")
                dialogState.hide()
            },
            onBannerClick = {
                dialogState.hide()
            },
            modifier = with(animatedVisibilityScope) {
                // The fade is bound to the scope from AnimatedDialogContent, so the products fade
                // in and out with that dialog state.
                Modifier
                    .fillMaxSize()
                    .animateEnterExit(
                        enter = fadeInTransition,
                        exit = fadeOutTransition
                    )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportMap("todo_buy1get2_pop_show")
        // The shown flag is set as soon as the view exists, before the user reacts to the offer.
        Preference.setVipCombinationProductDialogShown(true)
        setComposeContent { RenderContent() }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // If the manager, its activity or its fragment manager is null, the let is skipped and
        // nothing is shown here.
        this.manager?.activity?.supportFragmentManager?.let { this.showDialogSafely(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.manager?.apply {
            // The qualified this is required because a plain this inside apply refers to the
            // manager.
            removeListener(this@VipCombinationProductDialog)
        }
    }
}
