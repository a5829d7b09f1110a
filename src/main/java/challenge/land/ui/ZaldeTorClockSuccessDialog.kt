/*
 * Shows the dialog that follows a challenge clock-in: it plays a sound, builds a share-card
 * bitmap, then runs a Compose coin-and-energy animation alongside a category-specific PAG
 * animation and a flag Lottie. The static show builds the dialog, fills its fields and shows it.
 * onViewCreated reads those fields, so they must be set before the view is created. The Compose
 * layer flips a coin in the screen centre, flies it to the point given by anchorBounds and counts
 * the energy label up from the previous total. When the PAG animation ends, the bitmap is saved to
 * cache and offered in a share dialog whose dismissal closes this dialog and so fires
 * onDismissCallback.
 */
package challenge.land.ui

import android.content.DialogInterface
import android.graphics.Bitmap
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.databinding.DialogZaldeTorClockSuccessBinding
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse.UserRankInfo
import com.valmevik.todolist.mood.review.share.ShareImageDialog
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import app.common.NonNullArgumentProperty
import app.common.NullableArgumentProperty
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ext.saveBitmapToFile
import challenge.findFragmentActivity
import app.ui.UserEventReporter
import app.ui.SoundEffectManager
import dialog.BaseDialog
import land.ChallengeRules
import land.ChallengeShare
import theme.PrimaryTextColor
import app.ui.components.StrokeText
import app.ui.components.drawDrawableResource
import java.io.File
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView
import com.valmevik.todolist.R

/**
 * 挑战打卡成功弹窗
 * 使用 PAG 播放打卡动画
 */
class ZaldeTorClockSuccessDialog :
    BaseDialog<DialogZaldeTorClockSuccessBinding>(DialogZaldeTorClockSuccessBinding::inflate) {

    /**
     * Static entry points. show is the way the shown code creates and fills the dialog; the two
     * helpers reach private members from outside an instance.
     */
    companion object {

        /** Bounds of the anchor view the gained energy flies to. */
        fun getAnchorBounds(dialog: ZaldeTorClockSuccessDialog): Rect = dialog.anchorBounds

        /** Shares the clock-in card bitmap once the PAG animation has ended. */
        fun shareBitmap(dialog: ZaldeTorClockSuccessDialog, bitmap: Bitmap) = dialog.shareBitmapImage(bitmap)

        /**
         * keepDay becomes currentProgress, which is passed to the share-card builder. The two rank
         * infos are only used to compute the energy gained, as current jifen minus last jifen,
         * with null counting as 0.
         */
        fun show(
            fm: FragmentManager,
            eventInfo: ZaldeTorEventInfo,
            joinInfo: ZaldeTorJoinInfo,
            clockedInfo: ZaldeTorClockedInfo,
            keepDay: Int,
            lastUserRankInfo: UserRankInfo,
            currentUserRankInfo: UserRankInfo,
            records: List<ZaldeTorRecord>,
            anchorBounds: Rect,
            onDismiss: () -> Unit,
        ) {
            // Every field is assigned inside apply before showDialogSafely, so all values are in
            // place when onViewCreated runs.
            ZaldeTorClockSuccessDialog().apply {
                this.eventInfo = eventInfo
                this.joinInfo = joinInfo
                this.clockedInfo = clockedInfo
                this.currentProgress = keepDay
                this.lastUserRankInfo = lastUserRankInfo
                this.currentUserRankInfo = currentUserRankInfo
                this.records = records
                this.onDismissCallback = onDismiss
                this.anchorBounds = anchorBounds
            }.showDialogSafely(fm)
        }
    }

    /**
     * Read with !! when the share bitmap is built, so show must be given non-null values for
     * eventInfo, joinInfo and clockedInfo.
     */
    private var eventInfo: ZaldeTorEventInfo? by NullableArgumentProperty()
    private var joinInfo: ZaldeTorJoinInfo? by NullableArgumentProperty()
    private var clockedInfo: ZaldeTorClockedInfo? by NullableArgumentProperty()
    /**
     * Defaults to 0. show always overwrites it with keepDay.
     */
    private var currentProgress: Int by NonNullArgumentProperty(0)
    private var lastUserRankInfo: UserRankInfo? by NullableArgumentProperty()
    private var currentUserRankInfo: UserRankInfo? by NullableArgumentProperty()
    /**
     * Used twice: to decide the multi flag through ChallengeRules.isMultiEnabled, and as input to
     * the share bitmap.
     */
    private var records: List<ZaldeTorRecord> = emptyList()
    /** Anchor view bounds */
    private var anchorBounds: Rect = Rect()
    /**
     * Runs from onDismiss whenever this dialog closes, including when the share dialog dismisses
     * it.
     */
    private var onDismissCallback: (() -> Unit) = {}

    // ═══════════════════════════════════════════════════════════════════════
    // Compose UI — 金币与能量增加动画
    // ═══════════════════════════════════════════════════════════════════════

    private fun initComposeView() {
        // All state below is created with remember, so it survives recomposition.
        // LaunchedEffect(Unit) starts its sequence once, when this content first enters
        // composition.
        binding.composeView.setContent {
            val density = LocalDensity.current
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            val screenHeightDp = LocalConfiguration.current.screenHeightDp
            val currentEnergy = currentUserRankInfo?.jifen ?: 0
            val lastEnergy = lastUserRankInfo?.jifen ?: 0
            // Worked example: last 120 and current 135 give energy 15, and the label counts from
            // 120 up to 135. If energy is 0 or negative, no animation runs, the coin stays centred
            // showing its front, and the +energy row stays at alpha 0.
            val energy = currentEnergy - lastEnergy

            val increasedEnergy = remember { Animatable(0, Int.VectorConverter) }
            val increaseOffsetY = remember { Animatable(10.dp, Dp.VectorConverter) }
            val increaseScale = remember { Animatable(0.8f) }
            val increaseAlpha = remember { Animatable(0f) }
            // Never read by the layout. Animating it over 500ms only acts as a pause between the
            // coin flip and the flight.
            val pauseAnim = remember { Animatable(1f) }
            var multiPlaying by remember { mutableStateOf(false) }
            // Three slots are allocated but only indices below flashCount are read, so flashCount
            // must not exceed 3.
            val flashPlaying = remember { List(3) { false }.toMutableStateList() }
            var coinHidden by remember { mutableStateOf(false) }
            val coinScale = remember { Animatable(1f) }
            val coinAlpha = remember { Animatable(1f) }
            val coinFrontScale = remember { Animatable(1f) }
            val coinBackScale = remember { Animatable(0f) }
            val coinOffset = remember { Animatable(IntOffset.Zero, IntOffset.VectorConverter) }
            val flashCount = 1
            val multiVisible = true

            if (energy > 0) {
                // Order matters. The flip finishes, then the pause, then the flight; only after
                // the coin reaches the anchor and fades does the flash start and the counter rise.
                LaunchedEffect(Unit) {
                    // 金币翻面
                    coinFrontScale.animateTo(0f, tween(150))
                    // Front scaleX shrinks to 0, then back scaleX grows from 0 to 1, each over
                    // 150ms, so the coin appears to turn about its vertical axis.
                    coinBackScale.animateTo(1f, tween(150))
                    pauseAnim.animateTo(0f, tween(500))
                    // 金币飞向锚点并缩小淡出
                    val target = with(density) {
                        // Converts the anchor centre from px to dp and subtracts half the screen,
                        // giving an offset from the centre where the coin sits. Example: centre
                        // (900px, 200px) at density 3 is (300dp, 66dp); on a 360×780dp screen the
                        // target is (120, −324).
                        IntOffset(
                            anchorBounds.centerX().toDp().value.toInt() - screenWidthDp / 2,
                            anchorBounds.centerY().toDp().value.toInt() - screenHeightDp / 2
                        )
                    }
                    // The shrink to 0.3 runs in a child coroutine, so it happens during the flight
                    // rather than before it.
                    launch { coinScale.animateTo(0.3f, tween(500)) }
                    coinOffset.animateTo(target, tween(500))
                    coinAlpha.animateTo(0f, tween(100))
                    // Setting Gone after the alpha fade removes the coin from layout once it is
                    // invisible.
                    coinHidden = true
                    flashPlaying[0] = true
                    launch { increaseAlpha.animateTo(1f, tween(800)) }
                    launch { increaseScale.animateTo(1f, tween(800)) }
                    launch { increaseOffsetY.animateTo(0.dp, tween(800)) }
                    // The three launched child animations run in parallel with this 800ms
                    // count-up, so the +energy row fades, grows and slides up while the number
                    // climbs.
                    increasedEnergy.animateTo(energy, tween(800))
                }
            }

            // 锚点按 anchorBounds 定位，金币在屏幕中央
            ConstraintLayout(
                modifier = Modifier.fillMaxSize(),
                constraintSet = ConstraintSet {
                    val anchor = createRefFor("anchor")
                    val increaseRef = createRefFor("increaseRef")
                    val multi = createRefFor("multi")
                    val flash = createRefFor("flash")
                    constrain(anchor) {
                        // Places the anchor's top-right at anchorBounds' top-right. The end margin
                        // is the screen width minus the right edge in dp; for example, a right
                        // edge of 1050px at density 3 is 350dp, which gives a 10dp margin on a
                        // 360dp screen.
                        top.linkTo(parent.top, with(density) { anchorBounds.top.toDp() })
                        end.linkTo(parent.end, screenWidthDp.dp - with(density) { anchorBounds.right.toDp() })
                    }
                    constrain(increaseRef) {
                        start.linkTo(anchor.start)
                        end.linkTo(anchor.end)
                        bottom.linkTo(anchor.top)
                        // These constraint values read the Animatables, so they follow the
                        // animation as its state changes.
                        alpha = increaseAlpha.value
                        scaleX = increaseScale.value
                        scaleY = increaseScale.value
                        // Starts 10dp lower and slides up to 0, directly above the anchor.
                        translationY = increaseOffsetY.value
                    }
                    constrain(multi) {
                        // Negative margins pull this box 30dp up into the anchor and 30dp right
                        // past its start edge, so it overlaps the anchor's left side. A 60dp width
                        // with a 3:4 ratio gives an 80dp height.
                        top.linkTo(anchor.bottom, -30.dp)
                        end.linkTo(anchor.start, -30.dp)
                        width = Dimension.value(60.dp)
                        height = Dimension.ratio("3:4")
                        visibility = if (multiVisible) Visibility.Visible else Visibility.Gone
                    }
                    constrain(flash) {
                        // Centred vertically on the anchor and starting 10dp before its start, so
                        // the flash overlaps the icon drawn at the anchor's left.
                        start.linkTo(anchor.start, (-10).dp)
                        centerVerticallyTo(anchor)
                        width = Dimension.value(50.dp)
                        height = Dimension.value(50.dp)
                    }
                    constrain(createRefFor("coin")) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                        width = Dimension.value(63.dp)
                        height = Dimension.value(55.dp)
                        // coinOffset holds whole dp numbers, so its x and y are read as dp here,
                        // matching the conversion in the target calculation.
                        translationX = coinOffset.value.x.dp
                        translationY = coinOffset.value.y.dp
                        visibility = if (coinHidden) Visibility.Gone else Visibility.Visible
                        alpha = coinAlpha.value
                        scaleX = coinScale.value
                        scaleY = coinScale.value
                    }
                }
            ) {
                Box(
                    modifier = Modifier.layoutId("anchor"),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The outer 10dp padding shifts the frame right so the 27dp icon drawn at
                    // CenterStart overlaps the frame's left end. The inner 20dp start padding
                    // keeps the number clear of that icon.
                    Box(
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .height(22.dp)
                            .drawDrawableResource(LocalContext.current, R.drawable.frame_diamond)
                            .padding(start = 20.dp, end = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = (lastEnergy + increasedEnergy.value).toString(),
                            color = PrimaryTextColor,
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

                Box(modifier = Modifier.layoutId("flash")) {
                    // Every flash Lottie fills the same 50dp box, and each starts only when its
                    // flashPlaying slot turns true.
                    for (i in 0 until flashCount) {
                        LottieAnimation(
                            rememberLottieComposition(LottieCompositionSpec.Asset("anim/challenge/land/flash.json")).value,
                            Modifier.fillMaxSize(),
                            isPlaying = flashPlaying[i]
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
                    StrokeText(
                        "+$energy",
                        Modifier,
                        TextStyle(
                            color = Color(0xFFFFCB27),
                            fontSize = with(density) { 12.dp.toSp() }
                        ),
                        1.dp,
                        PrimaryTextColor
                    )
                }

                // isPlaying follows multiPlaying, which starts false and is not set anywhere in
                // the shown code.
                LottieAnimation(
                    rememberLottieComposition(LottieCompositionSpec.Asset("anim/challenge/land/multi_lightning.json")).value,
                    Modifier.layoutId("multi"),
                    isPlaying = multiPlaying
                )

                Box(modifier = Modifier.layoutId("coin")) {
                    // 金币正面
                    Image(
                        painter = painterResource(R.drawable.challenge_land_front),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .scale(coinFrontScale.value, 1f)
                    )
                    // 金币背面
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .scale(coinBackScale.value, 1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.challenge_land_coin_behind),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        // Font size depends on digit count: a one-digit gain such as 5 is drawn at
                        // 24, while 15 or more is drawn at 18 so it fits the 63dp coin.
                        StrokeText(
                            "+$energy",
                            Modifier,
                            TextStyle(
                                color = Color(0xFFFFB600),
                                fontSize = with(LocalDensity.current) {
                                    (if (energy.toString().length > 1) 18 else 24).dp.toSp()
                                },
                                fontWeight = FontWeight.Bold
                            ),
                            2.dp,
                            PrimaryTextColor
                        )
                    }
                }
            }
        }
    }

    private fun shareBitmapImage(bitmap: Bitmap) {
        // Returns without sharing if the fragment is no longer attached, since the PAG end
        // callback can arrive late.
        if (!isAdded || context == null) return
        // The millisecond timestamp gives each export its own file name in the app cache.
        val file = File(
            requireContext().cacheDir,
            "${System.currentTimeMillis()}.png"
        )
        bitmap.saveBitmapToFile(file)

        // The share dialog is a child of this one. Its onDismiss closes this dialog, and that in
        // turn triggers onDismissCallback.
        ShareImageDialog.show(
            fm = childFragmentManager,
            filepath = file.absolutePath,
            onDismiss = { dismissShareDialog(this) },
            onShared = { checkedSticker, platform ->
                onSharePlatformSelected(this, checkedSticker, platform)
            }
        )
    }

    private fun onSharePlatformSelected(
        dialog: ZaldeTorClockSuccessDialog,
        checkedSticker: Boolean,
        platform: SharePlatformListView.Platform
    ) {
        // Records the challenge name, with an empty string when eventInfo is null, the platform
        // label, and one of two fixed labels telling whether a sticker was checked.
        UserEventReporter.reportEvent(
            event = "challenge_sharefinish_finish",
            values = mapOf(
                "name" to (dialog.eventInfo?.name ?: ""),
                "to" to SharePlatformListView.Platform.getLabel(platform),
                "stickers" to if (checkedSticker) "有贴贴" else "无贴贴"
            )
        )
    }

    private fun dismissShareDialog(dialog: ZaldeTorClockSuccessDialog) {
        dialog.dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a FragmentActivity nothing is set up, so no sound, bitmap or animation runs.
        val activity = requireContext().findFragmentActivity() ?: return
        // Tied to the view lifecycle, so this work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SoundEffectManager.playChallengeClock()
            val breakout = ChallengeRules.isMultiEnabled(records)
            // The bitmap is built first, so the Compose animation and the PAG playback start only
            // after it is ready. clockedInfo's content falls back to an empty string.
            val bitmap = ChallengeShare.buildBitmap(
                activity,
                clockedInfo!!.content ?: "",
                eventInfo!!,
                joinInfo!!,
                clockedInfo!!,
                currentProgress,
                records,
                breakout
            )
            initComposeView()
            // The flag Lottie starts 200ms after the rest, posted on its own view.
            binding.lottieFlag.postDelayed({ binding.lottieFlag.playAnimation() }, 200)
            // 加载 PAG 动画
            binding.pagMain.setRepeatCount(1)
            // Re-checks the context after the bitmap build, in case the fragment detached in the
            // meantime.
            val context = context ?: return@launch
            val assets = context.assets
            // The category picks one of two named PAG files; any other value, including null, uses
            // the third.
            val pagPath = when (eventInfo?.category) {
                "体质" -> "pag/challenge/体质打卡.pag"
                "心灵" -> "pag/challenge/心灵打卡.pag"
                else -> "pag/challenge/才华打卡.pag"
            }
            binding.pagMain.setComposition(PAGFile.Load(assets, pagPath))
            binding.pagMain.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationEnd(pagView: PAGView) {
                    // Sharing waits until the PAG animation has played to its end.
                    shareBitmapImage(bitmap)
                }
                override fun onAnimationStart(pagView: PAGView) {}
                override fun onAnimationUpdate(pagView: PAGView) {}
                override fun onAnimationCancel(pagView: PAGView) {}
                override fun onAnimationRepeat(pagView: PAGView) {}
            })
            binding.pagMain.play()
        }
    }

    /**
     * The callback runs after the framework's dismissal handling, whichever path closed the
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }
}
