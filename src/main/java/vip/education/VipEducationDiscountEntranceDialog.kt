package vip.education

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.compose.NavRoute
import com.valmevik.todolist.compose.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import network.di.VipProductRepository
import androidx.compose.ui.Alignment

/**
 * Hilt injects vipProductRepository when the fragment attaches, so it is set before onViewCreated
 * builds the content.
 */
@AndroidEntryPoint
class VipEducationDiscountEntranceDialog : VipFragmentBase(), GuideManager.Listener {

    companion object {
        fun create(): VipEducationDiscountEntranceDialog {
            return VipEducationDiscountEntranceDialog()
        }

        @Composable
        private fun composeDialogContent(dialog: VipEducationDiscountEntranceDialog) {
            val state = rememberAnimatedDialogContentState()
            // Keyed on the dialog, so the dismiss callback keeps the same instance across
            // recompositions.
            val onDismiss = remember(dialog) {
                { dismissFromHost(dialog) }
            }

            AnimatedDialogContent(
                onDismiss = onDismiss,
                state = state,
                content = { composeAnimatedDialog(dialog, state, this) },
            )
        }

        private fun dismissFromHost(dialog: VipEducationDiscountEntranceDialog) {
            dialog.dismissSafely()
        }

        @Composable
        private fun composeAnimatedDialog(
            dialog: VipEducationDiscountEntranceDialog,
            state: AnimatedDialogContentState,
            scope: AnimatedVisibilityScope,
        ) {
            // Lifecycle-aware collection, so product updates pause while the view is below
            // STARTED.
            val productState = dialog.vipProductRepository.getEducationEventInfo().collectAsStateWithLifecycle()

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Both actions hide the animated content state instead of calling dismissSafely
                // directly.
                val onClose = remember(state) { { closeDialog(state) } }
                val onOpen = remember(dialog, state) { { openVipPage(dialog, state) } }

                dialogContentEntry(
                    product = productState.value,
                    onClose = onClose,
                    onOpen = onOpen,
                    modifier = with(scope) {
                        Modifier.animateEnterExit(
                            enter = fadeInTransition,
                            exit = fadeOutTransition,
                        )
                    },
                )
            }
        }

        private fun closeDialog(state: AnimatedDialogContentState) {
            state.hide()
        }

        private fun openVipPage(
            dialog: VipEducationDiscountEntranceDialog,
            state: AnimatedDialogContentState,
        ) {
            // Navigation runs before hiding; requireContext throws if the fragment is no longer
            // attached.
            NavigationActivity.openRoute(
                dialog.requireContext(),
                NavRoute.EducationRoutes.EducationApplyRoute.route,
            )
            state.hide()
        }
    }

    @Inject
    lateinit var vipProductRepository: VipProductRepository

    private var manager: GuideManager? = null

    /**
     * The manager is kept so hideDialog can reach its activity and onDismiss can report back.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set as soon as the view exists, so it counts even if the dialog is closed at
        // once.
        Preference.setEducationEntranceShownBefore(true)
        setComposeContent {
            composeDialogContent(this@VipEducationDiscountEntranceDialog)
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()

        // Shows this dialog through the host activity's fragment manager.
        manager?.let {
            val manager = it.activity.supportFragmentManager

            showDialogSafely(
                fragmentManager = manager,
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This stays null when no manager was attached, and then the dismissal is not reported.
        manager?.removeListener(this)
    }

}
