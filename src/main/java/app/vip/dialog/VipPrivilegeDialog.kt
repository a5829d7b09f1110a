package app.vip.dialog

import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.UserEventReporter
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateEnterExit
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

class VipPrivilegeDialog : ComposeDialog(), GuideManager.Listener {

    private var manager: GuideManager? = null

    var expandController: AnimatedDialogContentState? = null

    companion object {
        fun newInstance(): VipPrivilegeDialog {
            return VipPrivilegeDialog()
        }
    }

    private val privileges = listOf(
        Privilege(
            R.drawable.ic_vip_td_feature_1,
            R.string.vip_function_plan,
            R.string.vip_function_plan_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_2,
            R.string.vip_nine_ball_india,
            R.string.vip_nine_ball_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_3,
            R.string.vip_function_pomodoro,
            R.string.vip_function_pomodoro_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_4,
            R.string.vip_function_schedule,
            R.string.vip_function_schedule_sub,
        ),
    )

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    @OptIn(ExperimentalAnimationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportNamed("todo_expand_pop_show")
        val p = privileges.random()
        setComposeContent {
            val state = rememberAnimatedDialogContentState()
            expandController = state
            AnimatedDialogContent(
                { dismissSafely() },
                state,
                DialogVisibilityState(false, false),
            ) {
                showDialogContent(
                    privilege = p,
                    onUpgradeClick = {
                        UserEventReporter.reportNamed("todo_expand_pop_touch")
                        state.hide()
                        VipProductsV2Activity.start(requireContext(), "")
                    },
                    onDismissClick = {
                        state.hide()
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .animateEnterExit(enter = EnterTransition.None, exit = exitTransition),
                )
            }
        }
    }

    override fun dismissDialog() {
        val controller = expandController
        if (controller != null) {
            controller.hide()
        } else {
            super.dismissDialog()
        }
    }


    override fun onWindowReady() {
        super.onWindowReady()
        manager?.activity?.supportFragmentManager?.let { showDialogSafely(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super<ComposeDialog>.onDismiss(dialog)
        manager?.removeListener(this)
    }
}
