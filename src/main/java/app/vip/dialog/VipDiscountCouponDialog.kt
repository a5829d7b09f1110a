/*
 * Shows a discount-coupon dialog whose Compose content plays a four-step sequence: a PAG banner, a
 * lottery machine the user taps to draw, a merged red-packet PAG, and a final card with a
 * countdown, a purchase button and a close icon. The companion show sets prices, discount and
 * title on a new instance before it is shown. onViewCreated reports a trigger event and composes
 * the content inside an AnimatedDialogContent, whose state is kept in dialogController.
 * DialogContent holds the step index, and each step advances it by timer or through the lottery
 * page's callback. The purchase button reports a tap, hides the content and opens
 * VipProductsV2Activity, the close icon only hides it, and the onDismiss callback runs when the
 * fragment is finally dismissed.
 */
package app.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R
import app.vip.dialog.NoRippleClickable
import app.ui.components.PagAnimation
import app.ui.components.PagFileAnimation
import app.ui.components.fadeOutTransition
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import com.valmevik.todolist.user.widget.CountDownView
import countdown.CountdownViewAttributesFactory
import countdown.startDiscountCountDown
import effects.buttonEffect
import kotlinx.coroutines.delay
import org.libpag.PAGFile
import pag.replaceText
import theme.BoldTextStyle
import theme.NumberTextStyle
import theme.TextPrimary

/**
 * Prices and discount are whole numbers that are combined by subtraction and addition for the
 * displayed amounts, so all three must be in the same unit.
 */
class VipDiscountCouponDialog : ComposeDialog() {
    private var title: String by nonNullArgument("")

    private var marketPrice: Int by nonNullArgument(0)

    private var salePrice: Int by nonNullArgument(0)

    var secondDiscount: Int by nonNullArgument(0)

    /**
     * Invoked from onDismiss after the base class has handled the dismissal, and does nothing by
     * default.
     */
    var onDismiss: () -> Unit = {}

    /**
     * Assigned when the content composes and read by dismissDialog. It stays null until
     * setComposeContent has composed once.
     */
    private var dialogController: AnimatedDialogContentState? = null

    companion object {
        /**
         * Every input is set on the fresh instance before showDialogSafely, so the values are in
         * place when onViewCreated composes the content.
         */
        fun show(
            fm: FragmentManager,
            marketPrice: Int,
            salePrice: Int,
            secondDiscount: Int,
            title: String,
            onDismiss: () -> Unit = {},
        ) {
            VipDiscountCouponDialog().apply {
                this.marketPrice = marketPrice
                this.salePrice = salePrice
                this.secondDiscount = secondDiscount
                this.title = title
                this.onDismiss = onDismiss
            }.showDialogSafely(fm)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported each time the view is created, before any content is drawn.
        UserEventReporter.reportEvent("order_member_hidefold_trigger")
        setComposeContent {
            val dialogController = rememberAnimatedDialogContentState()
            this@VipDiscountCouponDialog.dialogController = dialogController
            AnimatedDialogContent(
                visibleState = DialogVisibilityState(false, false),
                onDismissRequest = { closeDialog() },

                state = dialogController
            ) {
                DesignCanvas(375) {
                    // Close hides the animated content rather than dismissing the fragment
                    // directly, the same route that dismissDialog takes.
                    val onDismisss = { dialogController.hide() }
                    val onUpgradeClickWrapper = {
                        onUpgradeClick(dialogController)
                    }
                    DialogContent(
                        title,
                        marketPrice,
                        salePrice,
                        secondDiscount,
                        onUpgradeClickWrapper,
                        onDismisss,
                        Modifier
                            .fillMaxWidth()
                            .animateEnterExit(enter = EnterTransition.None, exit = fadeOutTransition)
                    )

                }
            }
        }
    }

    private fun onUpgradeClick(dialogController: AnimatedDialogContentState) {
        UserEventReporter.reportEvent("order_member_hidefold_gopay_touch")
        // Hides the content before starting the activity, so the purchase screen opens while the
        // content is leaving.
        dialogController.hide()
        VipProductsV2Activity.start(requireContext(), "常驻_做计划_首页弹窗")
    }

    // Once the content is shown, dismissing plays its exit animation instead.
    override fun dismissDialog() {
        // apply returns its receiver, so super.dismissDialog runs only while no controller has
        // been stored, that is, before the content first composed.
        this.dialogController?.apply { hide() } ?: super.dismissDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This resolves to the onDismiss property, not this method, so it runs the callback given
        // to show.
        onDismiss.invoke()
    }

    /**
     * Also reached through AnimatedDialogContent's onDismissRequest.
     */
    private fun closeDialog() {
        dismissSafely()
    }
}

/**
 * Draws the discount card inside a Box sized by the caller: a background image, a row with a badge
 * and the formatted amount, the subtitle built from title, and a tilted tip. Each text is placed
 * by a fixed top padding.
 */
@Composable
private fun Card(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Image(painterResource(R.drawable.vip_discount_card_bg), null, Modifier.fillMaxSize())
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .align(Alignment.TopCenter)
        ) {
            Image(
                painterResource(R.drawable.vip_discount_title_bg),
                null,
                Modifier
                    .padding(top = 30.dp)
                    .size(37.dp, 45.dp)
            )
            Text(
                text = buildAnnotatedString {
                    val text = stringResource(R.string.vip_discount_amount, subtitle)
                    append(text)
                    // Enlarge the amount inside the formatted text
                    val start = text.indexOf(subtitle)
                    // The number style covers only the subtitle's characters. If the formatted
                    // text were "X30Y" with subtitle "30", start is 1 and the 66 size covers
                    // indices 1 to 3, while the rest stays at 24. Converting dp to sp through
                    // LocalDensity divides out the font scale, so these texts keep their dp size
                    // whatever the system text size.
                    addStyle(
                        NumberTextStyle.copy(fontSize = with(LocalDensity.current) { 66.dp.toSp() }).toSpanStyle(),
                        start,
                        subtitle.length + start
                    )
                },
                modifier = Modifier.alignByBaseline(),
                style = BoldTextStyle.copy(
                    color = Color(0xFFCE4742),
                    fontSize = with(LocalDensity.current) { 24.dp.toSp() }
                )
            )
        }
        Text(
            text = stringResource(R.string.vip_discount_subtitle, title),
            modifier = Modifier
                .padding(top = 118.dp)
                .align(Alignment.TopCenter),
            style = BoldTextStyle.copy(
                color = Color(0xFFCE4742),
                fontSize = with(LocalDensity.current) { 24.dp.toSp() }
            )
        )
        // Padded to 48 dp by 177 dp and then rotated 11 degrees counter-clockwise about its own
        // centre.
        Text(
            text = stringResource(R.string.vip_discount_tip),
            modifier = Modifier
                .padding(start = 48.dp, top = 177.dp)
                .rotate(-11f),
            style = LocalTextStyle.current.copy(
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

@Preview
@Composable
private fun CardPreview() {
    // Uses the same 231 by 279 dp size that FinalPhase gives the card.
    Card("title", "111", Modifier.size(231.dp, 279.dp))
}

/**
 * Embeds a CountDownView. The factory runs once, when the view is first created, so the attributes
 * are set and the countdown is started only at that point.
 */
@Composable
private fun DiscountCountdownTimer(modifier: Modifier = Modifier) {
    // Compose cancels this scope when the timer leaves composition, so any coroutine started in it
    // ends then.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    AndroidView(factory = { context ->
        CountDownView(context).also {
            // Pixel sizes are derived from dp at the current density. At density 3, 16 dp gives 48
            // px, 8 dp gives 24 px and 2 dp gives 6 px, and toInt drops any fractional pixel.
            it.attributes = (
                CountdownViewAttributesFactory.build(CountdownViewAttributesFactory.INSTANCE,
                    with(density) { 16.dp.toPx() }.toInt(),
                    Color.White.toArgb(),
                    Color(0xFFDB5752).toArgb(),
                    Color(0xFFDB5752).toArgb(),
                    with(density) { 8.dp.toPx() }.toInt(),
                    with(density) { 2.dp.toPx() }.toInt(), 0, 0, 192, null
                )
            )
            it.startDiscountCountDown(scope)
        }
    }, modifier = modifier)
}

/**
 * Runs the sequence as a state machine held in visibleState: 0 plays the banner, 1 shows the
 * lottery page, 2 plays the red-packet animation and 3 shows the final phase, and any other value
 * draws nothing. AnimatedContent's own transitions are None, so steps swap at once, and each step
 * uses animateEnterExit for its own entry or exit.
 */
@Composable
private fun AnimatedVisibilityScope.DialogContent(
    title: String,
    originalPrice: Int,
    price: Int,
    discount: Int,
    onDone: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered across recompositions. Each step only sets it forward, to 1, 2 or 3.
    var visibleState by remember { mutableStateOf(0) }
    AnimatedContent(
        visibleState,
        modifier,
        transitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
        contentAlignment = Alignment.Center,
        label = ""
    ) {
        when (it) {
            0 -> {
                // Loaded and edited once when step 0 enters, so remember keeps the same file for
                // the delay below. With discount 10, text index 1 receives "2-10".
                val file = remember {
                    PAGFile.Load(
                        context.assets, "anim/user/vip/【pag】折扣横幅.pag"
                    ).also { file -> file.replaceText(1, "2-$discount") }
                }
                // Move on to the lottery machine once the banner has played
                LaunchedEffect(Unit) {
                    // libpag reports durations in microseconds, while delay takes milliseconds: a
                    // 3,000,000 µs banner waits 3000 ms before step 1.
                    delay(file.duration() / 1000)
                    visibleState = 1
                }
                PagFileAnimation(file, Modifier.size(375.dp, 524.dp), 1)
            }
            1 -> {
                // The third argument is the lottery page's finish callback, which moves to step 2.
                // The page slides in as step 1 appears and slides out when step 2 replaces it.
                LotteryMachinePage(
                    discount,
                    onClose,
                    { visibleState = 2 },
                    Modifier
                        .fillMaxSize()
                        .animateEnterExit(enter = slideInTransition, exit = slideOutTransition)
                )
            }
            2 -> {
                // Show the merged red packet for a while, then the final result
                LaunchedEffect(Unit) {
                    // Holds step 2 for a fixed 2000 ms before the final phase, whatever the
                    // animation's own length.
                    delay(2000)
                    visibleState = 3
                }
                val file = remember {
                    PAGFile.Load(
                        context.assets, "anim/user/vip/【pag】红包2合1.pag"
                    ).also { file ->
                        file.replaceText(3, discount.toString())
                        // With originalPrice 68 and price 48, text index 6 receives "20".
                        file.replaceText(6, (originalPrice - price).toString())
                    }
                }
                // snap(200) removes the animation in a single jump 200 ms after its exit starts,
                // instead of fading it gradually.
                PagFileAnimation(
                    file,
                    Modifier
                        .size(375.dp, 369.dp)
                        .animateEnterExit(enter = EnterTransition.None, exit = fadeOut(snap(200)))
                )
            }
            3 -> {
                // onDone and onClose pass straight through to the final card's button and close
                // icon.
                FinalPhase(title, originalPrice, price, discount, onDone, onClose, Modifier.fillMaxSize())
            }
            else -> {}
        }
    }
}

/**
 * Lays out the final card and its decorations with a ConstraintSet driven by animated values. The
 * card pops in by scale and then rises, while the surrounding parts are placed at the risen
 * position from the start.
 */
@Composable
fun AnimatedContentScope.FinalPhase(
    title: String,
    originalPrice: Int,
    price: Int,
    discount: Int,
    onDone: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val transition = rememberInfiniteTransition(label = "")
    // Turns the ring once every 3000 ms at constant speed, restarting from 0 on each lap.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(3000, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = ""
    )
    // Moves between 0 and -5 dp over 1000 ms each way. Only the red packet uses it.
    val offsetY by transition.animateValue(
        initialValue = 0.dp,
        targetValue = (-5).dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(animation = tween(1000, easing = EaseInOut), repeatMode = RepeatMode.Reverse),
        label = ""
    )
    // Final vertical shift of the whole layout
    val offsetTarget = (-65).dp
    // Starts at 0 dp and 0.8 scale, so the card first appears slightly shrunk and centred.
    val offsetY2 = remember { Animatable(0.dp, Dp.VectorConverter) }
    val scale = remember { Animatable(0.8f) }

    // The animateTo calls suspend in turn. Scale overshoots to 1.02 in 200 ms and settles at 1.0
    // by 500 ms, then the card rises to -65 dp, finishing 1300 ms after this phase starts.
    LaunchedEffect(Unit) {
        scale.animateTo(1.02f, tween(200, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)))
        scale.animateTo(1.0f, tween(300, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)))
        offsetY2.animateTo(offsetTarget, tween(800, easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)))
    }

    val constraints = ConstraintSet {
        val card = createRefFor("card")
        val blur = createRefFor("blur")
        val circle = createRefFor("circle")
        val star = createRefFor("star")
        val ring = createRefFor("ring")
        val countdown = createRefFor("countdown")
        val button = createRefFor("button")
        val close = createRefFor("close")
        val redPacket = createRefFor("redPacket")

        constrain(card) {
            width = Dimension.value(231.dp)
            height = Dimension.value(279.dp)
            centerTo(parent)
            scaleX = scale.value
            scaleY = scale.value
            // Only the card and the red packet follow the animated rise, so the card moves up into
            // parts that already sit at offsetTarget.
            translationY = offsetY2.value
        }

        constrain(blur) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            centerTo(card)
            // Translation is applied after layout and does not move links, so every part centred
            // on or linked to the card adds offsetTarget itself to line up with the risen card.
            translationY = offsetTarget
        }

        constrain(circle) {
            width = Dimension.value(375.dp)
            height = Dimension.value(812.dp)
            centerTo(card)
            translationY = offsetTarget
        }

        constrain(star) {
            width = Dimension.value(333.dp)
            height = Dimension.value(333.dp)
            centerTo(card)
            // Scaled by 1.5, the 333 dp star area draws at about 500 dp around the card.
            scaleX = 1.5f
            scaleY = 1.5f
            translationY = offsetTarget
        }

        constrain(ring) {
            width = Dimension.value(475.dp)
            height = Dimension.value(471.dp)
            centerTo(card)
            rotationZ = angle
            translationY = offsetTarget
        }

        constrain(countdown) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // The countdown ends 23 dp below the card's untranslated bottom and the button 40 dp
            // below the countdown, and both are then shifted up by the same 65 dp as the card.
            top.linkTo(card.bottom, 23.dp)
            centerHorizontallyTo(parent)
            translationY = offsetTarget
        }

        constrain(button) {
            width = Dimension.value(187.dp)
            height = Dimension.value(58.dp)
            top.linkTo(countdown.bottom, 40.dp)
            centerHorizontallyTo(parent)
            translationY = offsetTarget
        }

        constrain(close) {
            width = Dimension.value(24.dp)
            height = Dimension.value(24.dp)
            end.linkTo(parent.end, 37.dp)
            // The close icon sits 37 dp from the right edge, with its bottom 33 dp above the
            // card's top edge.
            bottom.linkTo(card.top, 33.dp)
            translationY = offsetTarget
        }

        constrain(redPacket) {
            width = Dimension.value(306.dp)
            height = Dimension.value(194.dp)
            centerTo(card)
            // Adds the 0 to -5 dp bob to the card's rise, so the red packet follows the card and
            // keeps floating after the card stops.
            translationY = offsetY2.value + offsetY
        }
    }

    ConstraintLayout(constraints, modifier) {
        Box(
            Modifier
                .layoutId("ring")
                .clipToBounds()
        ) {
            Image(painterResource(R.drawable.vip_ring), null, Modifier.fillMaxSize())
        }
        // rememberLottieComposition yields null until the asset is parsed, and nothing is drawn
        // before then. The stars loop forever, while the circle below plays once.
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/星星飞散（五角星）.json")).value,
            Modifier.layoutId("star"),
            iterations = LottieConstants.IterateForever
        )
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/contribution/【json】光圈（全屏）.json")).value,
            Modifier.layoutId("circle")
        )
        // tween(200, 500) waits 500 ms, when the card's scale has just settled, then fades in over
        // 200 ms. The button and the red packet use the same timing.
        Column(
            Modifier
                .layoutId("countdown")
                .animateEnterExit(
                    enter = fadeIn(tween(200, 500, LinearEasing)), exit = ExitTransition.None
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.drawable.vip_countdown_decoration), null, Modifier.size(17.dp, 11.dp))
                Text(
                    stringResource(R.string.vip_discount_countdown),
                    Modifier,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The mirrored copy of the left decoration, flipped horizontally by the -1 x
                // scale.
                Image(
                    painterResource(R.drawable.vip_countdown_decoration),
                    null,
                    Modifier
                        .size(17.dp, 11.dp)
                        .scale(-1f, 1f)
                )
            }
            VerticalSpacer(10.dp)
            DiscountCountdownTimer(Modifier)
        }
        // buttonEffect comes before layoutId and the click handler in this chain, the same order
        // used for the draw button on the lottery page.
        Box(
            Modifier
                .buttonEffect()
                .layoutId("button")
                .animateEnterExit(enter = fadeIn(tween(200, 500, LinearEasing)), exit = ExitTransition.None)
                .drawDrawableResource(LocalContext.current, R.drawable.vip_button_bg)
                .noRippleClickable {
                    // Taps call onDone, which the dialog wires to the purchase handler.
                    onDone()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.vip_discount_button),
                modifier = Modifier,
                style = BoldTextStyle.copy(
                    color = TextPrimary,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() }
                )
            )
        }
        // The card's amount is the price difference plus the discount: 68 - 48 + 10 gives "30".
        Card(title, (originalPrice - price + discount).toString(), Modifier.layoutId("card"))
        Image(
            painterResource(R.drawable.vip_red_packet),
            null,
            Modifier
                .layoutId("redPacket")
                .animateEnterExit(enter = fadeIn(tween(200, 500, LinearEasing)), exit = ExitTransition.None)
        )
        Image(
            painterResource(R.drawable.vip_close),
            null,
            Modifier
                .layoutId("close")
                .noRippleClickable {
                    // Taps call onClose, which hides the dialog content.
                    onClose()
                },
            colorFilter = ColorFilter.tint(Color.LightGray)
        )
    }
}

/**
 * Shows the lottery machine with a draw button. Stage 0 is idle, and tapping the button moves to
 * stage 1, which plays the draw, starts the result effects and then calls onDone.
 */
@Composable
fun LotteryMachinePage(
    discount: Int, onClose: () -> Unit, onDone: () -> Unit, modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Only moves from 0 to 1. The click handler ignores taps once the draw has started.
    var stage by remember { mutableStateOf(0) }
    val constraints = ConstraintSet {
        val machine = createRefFor("machine")
        val title = createRefFor("title")
        val close = createRefFor("close")
        val button = createRefFor("button")
        val finger = createRefFor("finger")
        val circle = createRefFor("circle")
        val star = createRefFor("star")
        val discount = createRefFor("discount")
        val flag = createRefFor("flag")
        val firework = createRefFor("firework")

        constrain(machine) {
            width = Dimension.value(296.dp)
            height = Dimension.value(282.dp)
            centerTo(parent)
        }
        constrain(title) {
            width = Dimension.value(369.dp)
            height = Dimension.value(102.dp)
            bottom.linkTo(machine.top, 28.dp)
            centerHorizontallyTo(parent)
        }
        constrain(close) {
            width = Dimension.value(24.dp)
            height = Dimension.value(24.dp)
            bottom.linkTo(machine.top, 125.dp)
            end.linkTo(machine.end)
        }
        constrain(button) {
            width = Dimension.value(186.dp)
            height = Dimension.value(58.dp)
            top.linkTo(machine.bottom, 25.dp)
            centerHorizontallyTo(parent)
            // The button and the finger guide become Gone once the draw starts, so they leave the
            // layout.
            visibility = if (stage == 0) Visibility.Visible else Visibility.Gone
        }
        constrain(finger) {
            width = Dimension.value(97.dp)
            height = Dimension.value(97.dp)
            end.linkTo(button.end)
            top.linkTo(button.top)
            visibility = if (stage == 0) Visibility.Visible else Visibility.Gone
        }
        constrain(star) {
            width = Dimension.matchParent
            height = Dimension.matchParent
            centerTo(machine)
        }
        constrain(circle) {
            width = Dimension.value(375.dp)
            height = Dimension.value(812.dp)
            centerTo(machine)
        }
        constrain(discount) {
            width = Dimension.value(375.dp)
            height = Dimension.value(210.dp)
            end.linkTo(parent.end)
            // The negative margin pulls the discount animation 20 dp up over the machine's bottom
            // edge.
            top.linkTo(machine.bottom, (-20).dp)
        }
        constrain(firework) {
            width = Dimension.value(375.dp)
            height = Dimension.value(375.dp)
            centerTo(title)
        }
        constrain(flag) {
            width = Dimension.matchParent
            height = Dimension.matchParent
            centerTo(parent)
        }
    }

    ConstraintLayout(constraints, modifier) {
        var flagVisible by remember { mutableStateOf(false) }
        // After the draw starts, reveal the result and then finish
        LaunchedEffect(stage) {
            // Keyed on stage, so it restarts whenever stage changes, but only stage 1 does
            // anything. The result effects start 2000 ms after the tap, and onDone fires 3000 ms
            // later, 5000 ms in all.
            if (stage == 1) {
                delay(2000)
                flagVisible = true
                delay(3000)
                onDone()
            }
        }
        var isPlaying by remember { mutableStateOf(false) }
        // Flips isPlaying after the first composition, so the star and circle animations start
        // once the page is shown and each play once.
        LaunchedEffect(Unit) {
            isPlaying = true
        }
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/星星散开（全屏）.json")).value,
            Modifier.layoutId("star"),
            isPlaying = isPlaying
        )
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/contribution/【json】光圈（全屏）.json")).value,
            Modifier.layoutId("circle"),
            isPlaying = isPlaying
        )
        // Keyed on stage: the idle file is loaded first and replaced by the draw file when stage
        // becomes 1. Only the draw file gets the discount text at index 1.
        val pag = remember(stage) {
            if (stage == 0) PAGFile.Load(
                context.assets, "anim/user/vip/【pag】抽奖机（待机）.pag"
            ) else PAGFile.Load(
                context.assets, "anim/user/vip/【pag】抽奖机（开始抽奖）.pag"
            ).also { it.replaceText(1, discount.toString()) }
        }
        PagFileAnimation(pag, Modifier.layoutId("machine"), if (stage == 0) 0 else 1)
        Image(painterResource(R.drawable.vip_lottery_title), null, Modifier.layoutId("title"))
        Box(
            Modifier
                .buttonEffect()
                .layoutId("button")
                .drawDrawableResource(LocalContext.current, R.drawable.vip_button_bg)
                .noRippleClickable {
                    // Guards against repeated taps, so only the first tap starts the draw.
                    if (stage == 0) {
                        stage = 1
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.vip_discount_draw),
                modifier = Modifier,
                style = BoldTextStyle.copy(
                    color = TextPrimary,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() }
                )
            )
        }
        // Loops forever, though its Gone visibility removes it after the tap.
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("pet/手指引导.json")).value,
            Modifier.layoutId("finger"),
            iterations = LottieConstants.IterateForever
        )
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/最大折扣.json")).value,
            Modifier.layoutId("discount"),
            isPlaying = flagVisible
        )
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("pet/彩带（全屏）.json")).value,
            Modifier.layoutId("flag"),
            isPlaying = flagVisible
        )
        // Once flagVisible is true, the firework keeps looping, while the discount and flag
        // animations play once.
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/【json】小礼花.json")).value,
            Modifier.layoutId("firework"),
            isPlaying = flagVisible,
            iterations = LottieConstants.IterateForever
        )
    }
}
