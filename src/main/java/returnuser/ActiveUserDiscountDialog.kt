/*
 * Shows a discount prompt as a Compose-backed dialog fragment, and a GuideManager decides when it
 * is shown. attachManager stores the manager. onWindowReady then shows this fragment on the
 * manager's activity, and onDismiss unregisters it, so attachManager has to run before
 * onWindowReady or nothing appears. The content is set in onViewCreated. Its discount and close
 * actions both call hide() on one shared animated content state, while the wrapper's dismiss
 * request goes to dismissDialog. The discount action also opens VipProductsV2Activity before
 * hiding.
 */
package returnuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valmevik.todolist.activity.todolist.GuideManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.rememberAnimatedDialogContentState
import dagger.hilt.android.AndroidEntryPoint
import network.di.VipProductRepository
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import javax.inject.Inject

@AndroidEntryPoint
class ActiveUserDiscountDialog : HiltActiveUserDiscountFragment(),
    GuideManager.Listener {

    @Inject
    lateinit var vipProductRepository: VipProductRepository
    /**
     * Null until attachManager runs; while it is null, onWindowReady shows nothing and onDismiss
     * unregisters nothing.
     */
    private var activityManager: GuideManager? = null

    @Composable
    private fun composeContent() {
        // Remembered once per composition and passed to both click handlers, so they hide the same
        // content that the wrapper animates.
        val animContentState = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            onDismissRequest = ::dismissDialog,
            state = animContentState
        ) {
            composeDialogContent(animContentState, this)
        }
    }

    @Composable
    private fun composeDialogContent(state: AnimatedDialogContentState, visibilityScope: AnimatedVisibilityScope,) {
        DialogContent(
            onDiscountClick = { onActionClick(state) },
            onClose = { onCloseClick(state) },
            modifier = with(visibilityScope) { // 使用扩展函数来调用 animateEnterExit
                Modifier
                    .fillMaxWidth()
                    .animateEnterExit(
                        enter = fadeInTransition,
                        exit = fadeOutTransition
                    )
            }
        )
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    private fun onActionClick(state: AnimatedDialogContentState) {
        VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
        state.hide()
    }

    private fun onCloseClick(state: AnimatedDialogContentState) {
        state.hide()
    }

    override fun attachManager(manager: GuideManager) {
        // Calls the Listener's attachManager, then keeps the manager for showGuide and onDismiss.
        super<GuideManager.Listener>.attachManager(manager)
        activityManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent { composeContent() }
    }

    override fun onWindowReady() {
        super<GuideManager.Listener>.onWindowReady()
        activityManager?.let {
            // Shows through the supportFragmentManager of the manager's activity.
            showDialogSafely(it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes this fragment from the manager's listeners on each dismissal.
        activityManager?.removeListener(this)
    }

    companion object {
        fun newInstance(): ActiveUserDiscountDialog {
            return ActiveUserDiscountDialog()
        }
    }

}
