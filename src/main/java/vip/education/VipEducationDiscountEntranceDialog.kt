/*
 * Shows a popup for an education discount as a Hilt-injected dialog fragment driven by a
 * GuideManager. attachManager must store the manager before onWindowReady, which shows the
 * fragment through the host activity's fragment manager; if the manager is null, nothing is shown.
 * Once the view exists, a preference records that the entrance was shown, and Compose content is
 * set. That content wraps everything in AnimatedDialogContent, collects the education event info
 * from the repository, starts a fetch, and wires close to hiding the state and open to navigating
 * to the education apply route before hiding. After dismissal, the fragment removes itself as a
 * GuideManager listener, and the top-level DialogContent lays out the popup's scrim, artwork,
 * buttons and Lottie hint in a ConstraintLayout.
 */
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
import app.ui.UserEventReporter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.components.drawDrawableResource
import app.domain.EducationEventInfo as EducationDialogState
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import app.compose.DesignCanvas
import com.valmevik.todolist.R

@AndroidEntryPoint
class VipEducationDiscountEntranceDialog : VipFragmentBase(), GuideManager.Listener {

    companion object {
        /**
         * Takes no arguments; vipProductRepository is only filled in by Hilt once the fragment is
         * attached, so it is not usable on the bare instance.
         */
        fun create(): VipEducationDiscountEntranceDialog {
            return VipEducationDiscountEntranceDialog()
        }

        /**
         * The content lambda runs with an AnimatedVisibilityScope receiver, and that `this` is
         * forwarded so the child can attach enter and exit fades.
         */
        @Composable
        private fun composeDialogContent(dialog: VipEducationDiscountEntranceDialog) {
            val state = rememberAnimatedDialogContentState()
            // Keyed on the dialog, so the same callback instance is reused across recompositions
            // and only rebuilt for a different fragment.
            val onDismiss = remember(dialog) {
                { dismissFromHost(dialog) }
            }

            AnimatedDialogContent(
                onDismissRequest = onDismiss,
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
            // Recomposes with each new value from educationEventInfo, collecting only while the
            // lifecycle is at least STARTED.
            val productState = dialog.vipProductRepository.educationEventInfo.collectAsStateWithLifecycle()
            // Runs once per dialog instance while in composition; runCatching swallows any
            // failure, so the current value simply stays shown.
            LaunchedEffect(dialog) { runCatching { dialog.vipProductRepository.fetchEducationEventInfo() } }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Remembered so the lambdas keep stable identities and do not trigger
                // recomposition of the content on every pass.
                val onClose = remember(state) { { closeDialog(state) } }
                val onOpen = remember(dialog, state) { { openVipPage(dialog, state) } }

                dialogContentEntry(
                    product = productState.value,
                    onClose = onClose,
                    onOpen = onOpen,
                    modifier = with(scope) {
                        // Ties this child's fade to the enclosing visibility transition, so it
                        // fades with the dialog rather than popping in or out.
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
            // requireContext throws if the fragment is detached, and navigation is started before
            // hiding so the route opens while the dialog animates out.
            NavigationActivity.openRoute(
                dialog.requireContext(),
                NavRoute.EducationRoutes.EducationApplyRoute.route,
            )
            state.hide()
        }
    }

    @Inject
    lateinit var vipProductRepository: VipProductRepository

    /**
     * Null until attachManager runs; onWindowReady and onDismiss both skip their work while it is
     * null.
     */
    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written as soon as the view exists, so the entrance counts as shown even if the user
        // closes it without choosing.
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

    /**
     * Unregistering after dismissal keeps the GuideManager from calling back into a fragment that
     * is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.removeListener(this)
    }

}

/**
 * Reports the show event once when first composed, since LaunchedEffect(Unit) never restarts on
 * recomposition.
 */
@Composable
fun DialogContent(
    state: EducationDialogState,
    onDismiss: () -> Unit,
    onChoose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(Unit) {
        UserEventReporter.reportEvent("Education_Popup_Show")
    }
    DesignCanvas {
        ConstraintLayout(
            modifier = modifier,
        ) {
            // 进入时淡入，目标状态立即设为可见
            val visibleState = remember {
                // Starting at false with target true makes AnimatedVisibility animate in on first
                // composition instead of appearing already visible.
                MutableTransitionState(false).apply { targetState = true }
            }
            // The scrim fades in over 200 ms after a 200 ms delay with linear easing, and it has
            // no exit animation.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(tween(200, 200, LinearEasing)),
                exit = ExitTransition.None
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                )
            }

            /*弹窗背景*/
            val background = createRef()
            // A fixed 320 by 500 dp image centered in the parent, which serves as the anchor that
            // the button is placed against.
            Image(
                painter = painterResource(R.drawable.education_entrance_bg),
                contentDescription = null,
                modifier = Modifier.constrainAs(background) {
                    width = Dimension.value(320.dp)
                    height = Dimension.value(500.dp)
                    centerTo(parent)
                }
            )

            /*按钮*/
            val button = createRef()
            Box(
                modifier = Modifier
                    .constrainAs(button) {
                        width = Dimension.value(200.dp)
                        height = Dimension.value(51.dp)
                        // The button sits 415 dp below the background's top; with a height of 51
                        // dp, its bottom lands at 466 dp, inside the 500 dp artwork.
                        top.linkTo(background.top, 415.dp)
                        centerHorizontallyTo(parent)
                    }
                    .drawDrawableResource(LocalContext.current, R.drawable.button_vip_payment_h50)
                    .noRippleClickable {
                        // The event is logged before onChoose runs, so it is recorded even if the
                        // callback navigates away.
                        UserEventReporter.reportEvent("Education_Popup_Click", values = mapOf("choose" to ""))
                        onChoose()
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    text = "",
                    modifier = Modifier.padding(top = 15.dp),
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    fontWeight = FontWeight.Bold
                )
            }

            /*关闭按钮*/
            val close = createRef()
            Image(
                painter = painterResource(R.drawable.ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(close) {
                        width = Dimension.value(32.dp)
                        height = Dimension.value(32.dp)
                        centerHorizontallyTo(parent)
                        // Placed 25 dp below the button's bottom, so it spans 491 to 523 dp from
                        // the background's top and reaches 23 dp past the artwork.
                        top.linkTo(button.bottom, 25.dp)
                    }
                    .noRippleClickable {
                        UserEventReporter.reportEvent("Education_Popup_Click", values = mapOf("choose" to ""))
                        onDismiss()
                    }
            )

            val lottie = createRef()
            // The composition loads asynchronously from assets, and LottieAnimation draws nothing
            // until it resolves.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("pet/手指引导.json"))
            LottieAnimation(
                composition,
                modifier = Modifier.constrainAs(lottie) {
                    width = Dimension.value(97.dp)
                    height = Dimension.value(97.dp)
                    // A 97 dp square pinned to the button's top-end corner that overlaps its right
                    // side and loops forever.
                    end.linkTo(button.end)
                    top.linkTo(button.top)
                },
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
