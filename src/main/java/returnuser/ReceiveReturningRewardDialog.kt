/*
 * Shows returning users a dialog listing the prizes of their returning package, then plays a
 * collect animation before closing. When its view is created, the fragment reads the prize list
 * cached in the repository, refreshes the package in the app-wide scope, and composes
 * DialogContent inside an animated dialog; with no cached list it dismisses at once. GuideManager
 * drives display: attachManager stores the manager, onWindowReady shows the dialog through the
 * activity's fragment manager, and onDismiss unregisters the listener. DialogContent keeps one
 * flag that hides the prize card and starts a Lottie animation, then calls onFinish once the
 * animation's duration has passed.
 */
package returnuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.App
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.network.entities.responses.jobs.Prize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.di.VipProductRepository
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DesignCanvas
import app.theme2.ColorPalette
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import app.ui.image.RemoteImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ReceiveReturningRewardDialog : HiltReceiveRewardFragment(), GuideManager.Listener {

    /**
     * Takes no arguments; all of the dialog's data comes from the injected repository when the
     * view is created.
     */
    companion object {
        fun newInstance(): ReceiveReturningRewardDialog = ReceiveReturningRewardDialog()
    }

    /**
     * Filled by Hilt before onViewCreated reads returningPackage; because it is lateinit, reading
     * it before injection throws.
     */
    @Inject
    lateinit var repository: VipProductRepository

    /**
     * Set by attachManager and used both to reach the activity's fragment manager when showing and
     * to unregister on dismiss; while it is null, onWindowReady does nothing.
     */
    private var manager: GuideManager? = null

    /**
     * Wraps the prize list in AnimatedDialogContent, whose dismiss request is routed to
     * dismissDialog.
     */
    @Composable
    private fun composeContent(list: List<Prize>) {
        val dialogState = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            state = dialogState,
            onDismissRequest = { dismissDialog() },
        ) {
            rewardListContent(list)
        }
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    /**
     * DialogContent calls onFinish only after the collect animation has had time to play, so this
     * path closes the dialog at the end of the animation rather than on the tap itself.
     */
    @Composable
    private fun rewardListContent(rewardList: List<Prize>) {
        DialogContent(
            rewardList,
            onFinish = ::dismissFromRewards,
            modifier = Modifier.fillMaxWidth()
        )
    }

    private fun dismissFromRewards() {
        dismissSafely()
    }

    /**
     * Calls super first, then keeps the manager so onWindowReady and onDismiss can reach it.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null anywhere along this chain means there are no prizes to show.
        val reward = repository.returningPackage.value?.info?.prizeList
        if (reward != null) {
            // The refresh runs in App.appScope rather than the fragment's scope, so it can outlive
            // this dialog; the dialog keeps showing the list already read above.
            App.appScope.launch { repository.fetchReturningPackage() }
            this.setComposeContent { composeContent(reward) }
        } else {
            // Without prizes the dialog closes immediately instead of composing empty content.
            dismissSafely()
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Returns without showing anything when either the manager or its activity is null.
        val fragmentManager = manager?.activity?.supportFragmentManager ?: return
        showDialogSafely(fragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes this dialog from the manager's listeners once it is dismissed.
        manager?.removeListener(this)
    }
}

/**
 * Stacks the reward card (background, prize row, confirm button) and a Lottie animation in one
 * Box. Tapping the button sets animate, which hides the card through its exit transitions and
 * starts Lottie playback. A LaunchedEffect then waits out the composition's duration before
 * calling onFinish.
 */
@Composable
fun DialogContent(
    list: List<Prize>,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier
) {
    DesignCanvas {
        Box(
            modifier = modifier
        ) {
            val density = LocalDensity.current
            // One-way flag: false shows the card and true hides it and plays the animation;
            // nothing in this function sets it back to false.
            var animate by remember {
                mutableStateOf(false)
            }
            // Visibility is the inverse of animate, so the card is only ever removed. Entrance is
            // instant and the container's own exit is None, so each child's animateEnterExit
            // decides how it leaves.
            AnimatedVisibility(
                visible = !animate,
                modifier = Modifier
                    .size(320.dp, 500.dp)
                    .align(Alignment.Center),
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                Box(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.pet_return_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .size(320.dp, 500.dp)
                            .animateEnterExit(
                                enter = EnterTransition.None,
                                exit = fadeOut(tween(200))
                            )
                    )
                    // The prize row leaves in stages, making the exit 700 ms in total. It slides
                    // down from 300 to 700 ms, fades from 400 to 600 ms, and scales from 500 to
                    // 700 ms, since each tween takes a duration, then a delay.
                    Row(
                        modifier = Modifier
                            .padding(top = 175.dp)
                            .align(Alignment.TopCenter)
                            .animateEnterExit(
                                enter = EnterTransition.None,
                                exit = slideOutVertically(
                                    tween(400, 300, LinearEasing)
                                ) {
                                    // Converts the slide distance from dp to whole pixels with the
                                    // captured density; at density 3 the offset is 900 px.
                                    with(density) { 300.dp.toPx() }.toInt()
                                } + scaleOut(
                                    tween(200, 500, LinearEasing)
                                ) + fadeOut(
                                    tween(200, 400, LinearEasing)
                                )
                            ),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // One 60 dp column per prize, spaced 10 dp apart, with no scrolling; four
                        // prizes need 4×60 + 3×10 = 270 dp inside the 320 dp card.
                        list.forEach { prize ->
                            Column(
                                modifier = Modifier.width(60.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                RewardContainer(
                                    Color(0xFFD36F77),
                                    true,
                                    Modifier.size(60.dp)
                                ) {
                                    RemoteImage(
                                        prize.coverImg,
                                        null,
                                        Modifier
                                            .size(42.dp)
                                            .align(Alignment.Center)
                                    )
                                }

                                VerticalSpacer(height = 3.dp)

                                Text(
                                    prize.title,
                                    color = ColorPalette.palette01,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }

                    // The confirm button only flips animate, and onFinish is reached later through
                    // the LaunchedEffect. Repeated taps set the same value, so they do not restart
                    // that effect.
                    Box(
                        modifier = Modifier
                            .padding(top = 384.dp)
                            .size(200.dp, 51.dp)
                            .align(Alignment.TopCenter)
                            .animateEnterExit(
                                enter = EnterTransition.None,
                                exit = fadeOut(tween(200))
                            )
                            .drawDrawableResource(
                                LocalContext.current,
                                R.drawable.pet_return_btn_bg
                            )
                            .noRippleClickable {
                                animate = true
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "\u5f00\u5fc3\u6536\u4e0b",
                            modifier = Modifier,
                            color = ColorPalette.palette01,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // The composition loads asynchronously and stays null until it is ready; both
            // LottieAnimation and the delay below accept null.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.Asset(
                    "pet/receive/\u6536\u5165\u80cc\u5305.json"
                )
            )

            // After the reward is collected, wait for the backpack animation to finish before closing.
            LaunchedEffect(key1 = animate) {
                if (animate) {
                    // Duration is a Float in milliseconds and is truncated to Long here. If the
                    // composition has not loaded when the button is tapped, the delay is 0 and
                    // onFinish runs at once.
                    delay(composition?.duration?.toLong() ?: 0L)
                    onFinish()
                }
            }

            // Declared after the card, so it is drawn above it in the Box; it does not play until
            // animate becomes true.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(334.dp)
                    .align(Alignment.BottomCenter),
                isPlaying = animate
            )
        }
    }
}
