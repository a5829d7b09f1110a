/*
 * Plays a check-in celebration dialog: a sound, a flag Lottie, a full-screen PAG animation picked
 * by event category and a Compose layer where a coin flips to reveal the points gained, flies to
 * the anchor rectangle and a counter there counts up. show() sets every input on a new instance
 * before it is shown, so onViewCreated can read them when it starts the sound, the Compose content
 * and the animations. The PAG animation runs once and its end listener dismisses the dialog.
 * onDismiss then runs the caller's callback. The Compose animations live in Animatables read
 * inside the ConstraintSet, so each frame re-applies the layout transforms.
 */
package challenge.land.ui

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.databinding.DialogZaldeTorArankClockSuccessBinding
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import challenge.findFragmentActivity
import app.common.lazyFragmentExtra
import app.ui.SoundEffectManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView
import theme.PrimaryTextColor as DarkTextColor
import app.ui.components.StrokeText
import app.ui.components.drawDrawableResource
import kotlin.math.roundToInt
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay
import com.valmevik.todolist.R

/**
 * 打卡排名成功弹窗
 */
class ZaldeTorARankClockSuccessDialog :
    BaseDialog<DialogZaldeTorArankClockSuccessBinding>(DialogZaldeTorArankClockSuccessBinding::inflate) {
    companion object {
        /**
         * Fields are set inside apply before showDialogSafely, so they are already in place when
         * the dialog's view is created.
         */
        fun show(
            fm: FragmentManager,
            eventInfo: ZaldeTorEventInfo,
            joinInfo: ZaldeTorJoinInfo,
            lastUserRankInfo: UserRankInfoResponse.UserRankInfo,
            currentUserRankInfo: UserRankInfoResponse.UserRankInfo,
            anchorBounds: Rect,
            onDismiss: () -> Unit
        ) {
            ZaldeTorARankClockSuccessDialog().apply {
                this.eventInfo = eventInfo
                this.joinInfo = joinInfo
                this.lastUserRankInfo = lastUserRankInfo
                this.currentUserRankInfo = currentUserRankInfo
                this.onDismissCallback = onDismiss
                this.anchorBounds = anchorBounds
            }.showDialogSafely(fm)
        }
    }

    /**
     * Screen rectangle in pixels that the coin flies to and the points counter is pinned to. Every
     * use converts it to dp with the current density. The default empty Rect puts that target at
     * the top-left corner.
     */
    private var anchorBounds: Rect = Rect()

    /**
     * All four inputs are nullable. Reads go through ?. with fallbacks, such as 0 for a missing
     * jifen, so a missing value never throws here.
     */
    private var lastUserRankInfo: UserRankInfoResponse.UserRankInfo? by lazyFragmentExtra()
    private var currentUserRankInfo: UserRankInfoResponse.UserRankInfo? by lazyFragmentExtra()
    private var eventInfo: ZaldeTorEventInfo? by lazyFragmentExtra()
    private var joinInfo: ZaldeTorJoinInfo? by lazyFragmentExtra()

    /**
     * Defaults to a no-op, so dismissing without show() still works.
     */
    private var onDismissCallback: () -> Unit = {}

    /**
     * Draws the celebration layer. rankChange is the jifen gain: with last 120 and current 125 it
     * is 5, and the counter later runs from 120 to 125. When rankChange is 0 or negative, no
     * animation starts. The coin then stays centered with only its back face showing, the "+" row
     * stays at alpha 0 and the counter shows lastJiFen.
     */
    @Composable
    private fun RenderDialogContent() {
        val density = LocalDensity.current
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        val lastJiFen = lastUserRankInfo?.jifen ?: 0
        val currentJiFen = currentUserRankInfo?.jifen ?: 0
        val rankChange = currentJiFen - lastJiFen

        val increaseCount = remember { Animatable(0, Int.VectorConverter) }
        val increaseOffsetY = remember { Animatable(10.dp, Dp.VectorConverter) }
        val increaseScale = remember { Animatable(0.8f) }
        val increaseAlpha = remember { Animatable(0f) }
        // holdProgress is not read by the layout. Animating it from 1 to 0 only serves as a 400 ms
        // pause between the flip and the flight.
        val holdProgress = remember { Animatable(1f) }
        var isMultiRevealed by remember { mutableStateOf(false) }
        // A snapshot state list, so writing one element recomposes the LottieAnimation that reads
        // it. It has three entries, so flashCount must stay at 3 or below.
        val flashStates = remember { List(3) { false }.toMutableStateList() }
        var isCoinHidden by remember { mutableStateOf(false) }
        val coinScale = remember { Animatable(1f) }
        val coinAlpha = remember { Animatable(1f) }
        // The coin flip swaps two layers. The back layer starts at horizontal scale 1, the front
        // at 0, and the LaunchedEffect collapses one and then expands the other.
        val coinBackScaleX = remember { Animatable(1f) }
        val coinFrontScaleX = remember { Animatable(0f) }
        // Held as IntOffset, but the ConstraintSet applies x and y as dp, so the flight target is
        // rounded to whole dp.
        val coinOffset = remember { Animatable(IntOffset.Zero, IntOffset.VectorConverter) }

        if (rankChange > 0) {
            // Keyed on Unit, so the sequence runs once while this composable stays composed. The
            // steps run one after another: 150 + 150 ms flip, 400 ms pause, 500 ms flight, 100 ms
            // fade. That is 1300 ms before the counter and the "+" row animate together for 600
            // ms.
            LaunchedEffect(Unit) {
                // 翻转金币，显示本次增加的积分
                coinBackScaleX.animateTo(0f, tween(150))
                coinFrontScaleX.animateTo(1f, tween(150))
                holdProgress.animateTo(0f, tween(400))
                // 金币飞向锚点位置
                val targetX = with(density) { anchorBounds.centerX().toDp() }.value - screenWidthDp / 2f
                val targetY = with(density) { anchorBounds.centerY().toDp() }.value - screenHeightDp / 2f
                // coroutineScope returns only when both child launches finish, so the flight and
                // the shrink to 0.3 run in parallel. The fade waits for both.
                coroutineScope {
                    launch {
                        coinOffset.animateTo(IntOffset(targetX.roundToInt(), targetY.roundToInt()), tween(500))
                    }
                    launch { coinScale.animateTo(0.3f, tween(500)) }
                }
                coinAlpha.animateTo(0f, tween(100))
                // Invisible rather than Gone, so the coin's slot stays in the layout after it
                // fades.
                isCoinHidden = true
                // Starts the first flash Lottie at the moment the coin reaches the anchor.
                flashStates[0] = true
                // These three launches run beside the counter animation below, so fade, grow and
                // slide-up all end with the count after 600 ms.
                launch { increaseAlpha.animateTo(1f, tween(600)) }
                launch { increaseScale.animateTo(1f, tween(600)) }
                launch { increaseOffsetY.animateTo(0.dp, tween(600)) }
                increaseCount.animateTo(rankChange, tween(600))
            }
        }

        // Only the first flashStates entry gets a flash animation. The multi animation is always
        // laid out, but it plays only when isMultiRevealed is true, and that starts false.
        val flashCount = 1
        val isMultiVisible = true
        // Rebuilt on every recomposition. Reading the Animatable values here makes each animation
        // frame re-apply alpha, scale, translation and visibility.
        val constraintSet = ConstraintSet {
            val anchor = createRefFor("anchor")
            val increaseRef = createRefFor("increaseRef")
            val multi = createRefFor("multi")
            val flash = createRefFor("flash")
            constrain(anchor) {
                // The anchor's top sits at anchorBounds.top. The end margin is the screen width
                // minus the rect's right edge, so the anchor's right edge lines up with the rect.
                // Example: right 700 px at density 2 is 350 dp, giving a 10 dp margin on a 360 dp
                // screen.
                top.linkTo(parent.top, with(density) { anchorBounds.top.toDp() })
                end.linkTo(parent.end, screenWidthDp.dp - with(density) { anchorBounds.right.toDp() })
            }
            // The "+N" row is centered above the anchor. Its translationY going from 10 dp to 0
            // makes it slide up into place while it fades in.
            constrain(increaseRef) {
                start.linkTo(anchor.start)
                end.linkTo(anchor.end)
                bottom.linkTo(anchor.top)
                alpha = increaseAlpha.value
                scaleX = increaseScale.value
                scaleY = increaseScale.value
                translationY = increaseOffsetY.value
            }
            constrain(multi) {
                // Negative margins pull the multi animation over the anchor's lower-left corner.
                // At 60 dp wide with a 3:4 width-to-height ratio, it is 80 dp tall.
                top.linkTo(anchor.bottom, -(30.dp))
                end.linkTo(anchor.start, -(30.dp))
                width = Dimension.value(60.dp)
                height = Dimension.ratio("3:4")
                visibility = if (isMultiVisible) Visibility.Visible else Visibility.Gone
            }
            // A 50 dp square that starts 10 dp left of the anchor and is vertically centered on
            // it.
            constrain(flash) {
                start.linkTo(anchor.start, -(10.dp))
                centerVerticallyTo(anchor)
                width = Dimension.value(50.dp)
                height = Dimension.value(50.dp)
            }
            // Centered in the parent, so the coinOffset translation is measured from the screen
            // center, which matches how the LaunchedEffect computes the flight target.
            constrain(createRefFor("coin")) {
                centerHorizontallyTo(parent)
                centerVerticallyTo(parent)
                width = Dimension.value(63.dp)
                height = Dimension.value(55.dp)
                translationX = coinOffset.value.x.dp
                translationY = coinOffset.value.y.dp
                visibility = if (isCoinHidden) Visibility.Invisible else Visibility.Visible
                alpha = coinAlpha.value
                scaleX = coinScale.value
                scaleY = coinScale.value
            }
        }

        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier.fillMaxSize()
        ) {
            Box(
                modifier = Modifier.layoutId("anchor"),
                contentAlignment = Alignment.CenterStart
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .height(22.dp)
                        .drawDrawableResource(LocalContext.current, R.drawable.frame_diamond)
                        .padding(start = 20.dp, end = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows lastJiFen plus the animated part of the gain, so it ends at
                    // currentJiFen when rankChange is positive.
                    Text(
                        text = (lastJiFen + increaseCount.value).toString(),
                        color = DarkTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.Bold
                    )
                }
                Image(
                    painter = painterResource(R.drawable.challenge_land_ex_27x27),
                    contentDescription = null,
                    modifier = Modifier.size(27.dp)
                )
            }
            Box(
                modifier = Modifier.layoutId("flash")
            ) {
                // Each flash index reads the matching flashStates entry, so indices past 2 would
                // go out of bounds.
                for (index in 0 until flashCount) {
                    val flashComposition by rememberLottieComposition(
                        LottieCompositionSpec.Asset("anim/challenge/land/flash.json")
                    )
                    LottieAnimation(
                        flashComposition,
                        Modifier.fillMaxSize(),
                        isPlaying = flashStates[index]
                    )
                }
            }
            Row(
                modifier = Modifier.layoutId("increaseRef"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_challenge_land_ex_20x20),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                // Shows the signed difference, so its text is fixed from the start. Only the row's
                // alpha, scale and offset animate.
                StrokeText(
                    "+${rankChange}",
                    Modifier,
                    TextStyle(color = Color(0xFFFFCB27), fontSize = with(density) { 12.dp.toSp() }),
                    1.dp,
                    DarkTextColor
                )
            }
            val multiComposition by rememberLottieComposition(
                LottieCompositionSpec.Asset("anim/challenge/land/multi_lightning.json")
            )
            LottieAnimation(
                multiComposition,
                Modifier.layoutId("multi"),
                isPlaying = isMultiRevealed
            )
            // Two stacked layers form the coin. The first is squeezed by coinBackScaleX, and the
            // second, holding the "+N" label, is squeezed by coinFrontScaleX. Only one layer is
            // wide at a time, which gives the flip effect.
            Box(
                modifier = Modifier.layoutId("coin")
            ) {
                Image(
                    painter = painterResource(R.drawable.challenge_land_front),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(coinBackScaleX.value, 1f)
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(coinFrontScaleX.value, 1f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.challenge_land_coin_behind),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    StrokeText(
                        "+${rankChange}",
                        Modifier,
                        TextStyle(
                            color = Color(0xFFFFB600),
                            fontSize = with(LocalDensity.current) {
                                (if (rankChange.toString().length > 1) 18 else 24).dp.toSp()
                            },
                            fontWeight = FontWeight.Bold
                        ),
                        2.dp,
                        DarkTextColor
                    )
                }
            }
        }
    }

    /**
     * Hosts the Compose layer in the composeView from the inflated layout.
     */
    private fun setComposeContent() {
        binding.composeView.setContent {
            RenderDialogContent()
        }
    }

    // 通过 binding 获取控件
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = findFragmentActivity(requireContext())
        if (activity == null) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SoundEffectManager.playChallengeClock()
            setComposeContent()
            // The flag Lottie starts 200 ms after the view posts the action.
            binding.lottieFlag.postDelayed(200) {
                binding.lottieFlag.playAnimation()
            }
            // A repeat count of 1 means the PAG animation plays once, so onAnimationEnd fires
            // after a single run.
            binding.pagMain.setRepeatCount(1)
            if (context == null) return@launch
            val assets = requireContext().assets
            // The category string selects the PAG file of the same name. A null or unknown
            // category uses the 才华 file.
            val file = when (eventInfo?.category) {
                "体质" -> {
                    PAGFile.Load(assets, "pag/challenge/体质打卡.pag")
                }
                "才华" -> {
                    PAGFile.Load(assets, "pag/challenge/才华打卡.pag")
                }
                "心灵" -> {
                    PAGFile.Load(assets, "pag/challenge/心灵打卡.pag")
                }
                else -> {
                    PAGFile.Load(assets, "pag/challenge/才华打卡.pag")
                }
            }

            binding.pagMain.setComposition(file)
            binding.pagMain.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView?) {
                }

                override fun onAnimationEnd(pagView: PAGView?) {
                    // Closing the dialog is tied to the end of the PAG animation. This also
                    // triggers onDismiss and the caller's callback.
                    dismissSafely()
                }

                override fun onAnimationCancel(pagView: PAGView?) {
                }

                override fun onAnimationRepeat(pagView: PAGView?) {
                }

                override fun onAnimationUpdate(pagView: PAGView?) {
                }
            })
            binding.pagMain.play()
        }
    }

    /**
     * The callback runs after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback.invoke()
    }

    /**
     * A function object with the same signature as the binding's inflate reference. It only
     * forwards to that inflate method.
     */
    object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogZaldeTorArankClockSuccessBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogZaldeTorArankClockSuccessBinding {
            return DialogZaldeTorArankClockSuccessBinding.inflate(inflater, parent, attachToParent)
        }
    }

    /**
     * Waits 1100 ms, then sets the flag to true.
     */
    private suspend fun showAfterDelay(coinRevealed: MutableState<Boolean>) {
        delay(1100)
        coinRevealed.value = true
    }

    /**
     * After a 1400 ms delay, eases the value to 0 over 150 ms.
     */
    private suspend fun animateToZero(offset: Animatable<Float, *>) {
        offset.animateTo(0f, tween(durationMillis = 150, delayMillis = 1400, easing = FastOutSlowInEasing))
    }

    /**
     * After a 1500 ms delay, eases the value to 1 over 150 ms.
     */
    private suspend fun animateToOne(offset: Animatable<Float, *>) {
        offset.animateTo(1f, tween(durationMillis = 150, delayMillis = 1500, easing = FastOutSlowInEasing))
    }

    /**
     * Moves in two stages. First, after 1150 ms, it goes to 108 dp above its origin in 150 ms.
     * Then, after another 750 ms, it goes to the anchor's bottom-left corner, shifted by half the
     * icon size so the icon is centered on that corner. The icon size is taken as dp.
     */
    private suspend fun animateOffsetPosition(
        offset: Animatable<DpOffset, AnimationVector2D>,
        density: Density,
        iconWidth: Int,
        iconHeight: Int,
    ) {
        offset.animateTo(DpOffset(0.dp, (-108).dp), tween(durationMillis = 150, delayMillis = 1150, easing = FastOutSlowInEasing))
        offset.animateTo(
            DpOffset(
                x = with(density) { anchorBounds.left.toDp() } - (iconWidth.dp / 2f),
                y = with(density) { anchorBounds.bottom.toDp() } - (iconHeight.dp / 2f),
            ),
            tween(durationMillis = 200, delayMillis = 750, easing = FastOutSlowInEasing),
        )
    }

    /**
     * After a 2050 ms delay, eases the value to 0 over 200 ms.
     */
    private suspend fun animateToZeroSlow(offset: Animatable<Float, *>) {
        offset.animateTo(0f, tween(durationMillis = 200, delayMillis = 2050, easing = FastOutSlowInEasing))
    }

    /**
     * After a 2050 ms delay, eases the value to 0.2 over 200 ms.
     */
    private suspend fun animateToFifth(offset: Animatable<Float, *>) {
        offset.animateTo(0.2f, tween(durationMillis = 200, delayMillis = 2050, easing = FastOutSlowInEasing))
    }

    /**
     * Waits 2 seconds, then sets the first entry. The list must not be empty.
     */
    private suspend fun enableAfterDelay(enabled: SnapshotStateList<Boolean>) {
        delay(2_000)
        enabled[0] = true
    }

    /**
     * Waits 1800 ms, pulses the scale from its current value to 1.5 and back to 1 in 133 ms steps,
     * then takes alpha to the target in 100 ms. Each step waits for the one before it.
     */
    private suspend fun animateSequence(
        scale: Animatable<Float, AnimationVector1D>,
        alpha: Animatable<Int, AnimationVector1D>,
        targetAlpha: Int,
    ) {
        delay(1800)
        scale.animateTo(1.5f, tween(durationMillis = 133, easing = FastOutSlowInEasing))
        scale.animateTo(1f, tween(durationMillis = 133, easing = FastOutSlowInEasing))
        alpha.animateTo(targetAlpha, tween(durationMillis = 100, delayMillis = 0, easing = FastOutSlowInEasing))
    }
}
