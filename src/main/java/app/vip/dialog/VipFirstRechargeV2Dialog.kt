/*
 * Builds a first-recharge VIP offer dialog in Compose: a spinning decorative layer plus a
 * foreground card showing title, struck-through market price, a bobbing sale price, a countdown
 * and a purchase button. DialogContent is stateless and receives its prices as strings and its
 * clicks as callbacks; VipFirstRechargeV2Dialog owns the arguments and wires those callbacks to
 * analytics, the VIP products screen and the animated hide. The dialog is also a GuideManager
 * listener: once a manager is attached, onWindowReady shows the dialog on that manager's activity,
 * and onDismiss detaches it again. Both ConstraintLayouts place children purely by matching
 * layoutId strings to the refs in their ConstraintSets.
 */
package app.vip.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.widget.CountDownView
import countdown.startDefaultCountDown
import app.theme.highlightColor
import theme.NumberTextStyle
import app.subscription.titleTextStyle
import app.ui.components.StrokeText
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import app.ui.components.HorizontalSpacer
import app.ui.components.drawDrawableResource
import effects.buttonEffect
import user.vip.VipExpiryChecker
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.layout.fillMaxSize
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog

/**
 * Builds the legacy countdown view and starts at most one countdown: the default one while a trial
 * is active, otherwise one of tierOneTime divided by 1000 (for example 90000 becomes 90) when the
 * tier-one offer applies, and none when neither check passes.
 */
fun createCountDownView(scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context): CountDownView {
    return CountDownView(context).apply {
        // Vertical padding is zeroed so the view lines up with the adjacent text in the countdown
        // Row.
        setPaddingV(0)

        if (VipExpiryChecker.INSTANCE.isTrialActive()) {
            startDefaultCountDown(scope)
        } else if (VipExpiryChecker.INSTANCE.isTierOneOffer()) {
            startCountDown(scope, VipExpiryChecker.INSTANCE.tierOneTime / 1000)
        }
    }
}

/**
 * Left empty, so the countdown view is configured once in the factory and later recompositions do
 * not restart or change it.
 */
fun onCountDownViewUpdate(countdownView: CountDownView) {
    // No-op
}

/**
 * Wraps CountdownTimer's view in AndroidView; the scope comes from rememberCoroutineScope, so the
 * countdown coroutine is cancelled when this composable leaves composition.
 */
@Composable
fun CountdownTimer(modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()

    AndroidView(
        modifier = modifier,
        factory = { context ->
            createCountDownView(scope, context)
        },
        update = {
            // 更新逻辑
            onCountDownViewUpdate(it)
        },
    )
}

/**
 * Draws the currency symbol and the price side by side, both white and bold, with the number
 * larger than the symbol.
 */
@Composable
fun PriceWithCurrency(
    price: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // Both Texts use alignByBaseline so the 20dp symbol and the 30dp number sit on one
        // baseline instead of being top-aligned. Sizes are converted from dp with the current
        // density, so they follow the screen density but not the user's font scale.
        Text(
            text = stringResource(R.string.new_year2025_yuan_symbol),
            modifier = Modifier.alignByBaseline(),
            style = titleTextStyle.copy(
                color = Color.White,
                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                fontWeight = FontWeight.Bold,
            )
        )
        Text(
            text = price,
            modifier = Modifier.alignByBaseline(),
            style = NumberTextStyle.copy(
                color = Color.White,
                fontSize = with(LocalDensity.current) { 30.dp.toSp() },
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

@Preview
@Composable
fun PriceWithCurrencyPreview() {
    PriceWithCurrency(
        price = "111",
        modifier = Modifier.background(Color.Black)
    )
}

/**
 * Shows the localized market-price sentence with only the price part struck through.
 */
@Composable
fun MarketPrice(
    price: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = buildAnnotatedString {
            // The price is formatted into the resource string first, then located inside the
            // result to place the strike-through span.
            stringResource(R.string.vip_dialog_annual_membership_market, price).let {
                append(it)
                // indexOf returns the first match, so with price "111" in a text like "Market
                // ¥111", start is the index of "111" and the span covers start to start+3.
                val start = it.indexOf(price)
                addStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.LineThrough,
                    ),
                    start = start,
                    end = start + price.length,
                )
            }
        },
        modifier = modifier,
        style = LocalTextStyle.current.copy(
            color = Color(0xFFCCA2A6),
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.Medium,
        ),
    )
}

@Preview
@Composable
fun MarketPricePreview() {
    MarketPrice(price = "111")
}

/**
 * Stateless dialog body: the title, prices and the two callbacks all come from the caller, and
 * visible supplies the AnimatedVisibilityScope that the enter and exit animations run in.
 */
@Composable
fun DialogContent(
    visible: AnimatedVisibilityScope,
    title: String,
    marketPrice: String,
    price: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // One infinite transition drives two values: rotate runs 0 to 360 over 3000ms linearly and
        // restarts, giving a steady spin, while offsetY eases 0 to -10dp in 200ms and then
        // reverses, so the sale price bobs up and back every 400ms.
        val infiniteTransition = rememberInfiniteTransition(label = "")
        // 声明一个动画的旋转角度状态
        val rotate by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = LinearEasing)
            ),
            label = ""
        )
        // 价格区域上下浮动的偏移量
        val offsetY by infiniteTransition.animateValue(
            initialValue = 0.dp,
            targetValue = (-10).dp,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 200, easing = EaseInOut),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )

        // The decorative layer fades in over 200ms after a 200ms delay and has no exit of its own,
        // so on hide it disappears with the outer modifier's fade-out.
        val animaModifier = visible.run {
            Modifier
                .fillMaxWidth()
                .animateEnterExit(
                    enter = fadeIn(tween(200, delayMillis = 200, easing = LinearEasing)),
                    exit = ExitTransition.None
                )
        }
        // rotate is read inside the ConstraintSet, so the set is rebuilt on every animation frame
        // with the new angle.
        ConstraintLayout(
            modifier = animaModifier,
            constraintSet = ConstraintSet {
                val ring = createRefFor("ring")
                val star = createRefFor("star")
                val circle = createRefFor("circle")
                constrain(ring) {
                    width = Dimension.value(475.dp)
                    height = Dimension.value(471.dp)
                    centerHorizontallyTo(parent)
                    // A vertical bias of 0.45 places the centre slightly above the middle; the
                    // ring, star, circle and the foreground background all use it, so they share
                    // one centre point.
                    centerVerticallyTo(parent, 0.45f)
                    rotationZ = rotate
                }
                constrain(star) {
                    width = Dimension.value(333.dp)
                    height = Dimension.value(333.dp)
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent, 0.45f)
                    // The star is scaled 1.5x at draw time, so it shows about 500dp wide while
                    // still being measured at 333dp.
                    scaleX = 1.5f
                    scaleY = 1.5f
                }
                constrain(circle) {
                    width = Dimension.value(375.dp)
                    height = Dimension.value(812.dp)
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent, 0.45f)
                }
            }
        ) {
            // Children emitted by vipDialogLambda get constraints only if their layoutIds are
            // "ring", "star" or "circle".
            VipDialogComposables.vipDialogLambda()
        }
        // Foreground card layer; every element below is positioned relative to the "background"
        // image rather than to the screen.
        ConstraintLayout(
            modifier = visible.run {
                Modifier
                    .fillMaxWidth()
                    .animateEnterExit(
                        enter = fadeInTransition,
                        exit = ExitTransition.None
                    )
            },
            constraintSet = ConstraintSet {
                val close = createRefFor("close")
                val click = createRefFor("click")
                val finger = createRefFor("finger")
                val background = createRefFor("background")
                val marketPriceLeft = createRefFor("marketPriceLeft")
                val marketPriceRight = createRefFor("marketPriceRight")
                val salePrice = createRefFor("salePrice")
                val label = createRefFor("label")
                val countdown = createRefFor("countdown")

                // and then we can use them in the constrain block
                constrain(background) {
                    // Fixed 337x367dp card; the other offsets assume this size, so changing it
                    // means moving the other constraints too.
                    width = Dimension.value(337.dp)
                    height = Dimension.value(367.dp)
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent, 0.45f)
                }
                constrain(close) {
                    width = Dimension.value(24.dp)
                    height = Dimension.value(24.dp)
                    // The close icon sits 12dp above the card's top edge and 18dp in from its
                    // right edge, outside the card itself.
                    bottom.linkTo(background.top, 12.dp)
                    end.linkTo(background.end, 18.dp)
                }
                constrain(click) {
                    width = Dimension.value(186.dp)
                    height = Dimension.value(57.dp)
                    centerHorizontallyTo(parent)
                    // The purchase button sits 13dp below the card.
                    top.linkTo(background.bottom, 13.dp)
                }
                constrain(finger) {
                    width = Dimension.value(97.dp)
                    height = Dimension.value(97.dp)
                    // The finger animation shares the button's top and end edges, so the 97dp
                    // Lottie overlaps the button's right side.
                    end.linkTo(click.end)
                    top.linkTo(click.top)
                }
                constrain(salePrice) {
                    centerHorizontallyTo(parent)
                    top.linkTo(background.top, 117.dp)
                    // translationY applies offsetY after layout, so the bobbing moves the sale
                    // price without shifting anything linked to it.
                    translationY = offsetY
                }
                constrain(countdown) {
                    centerHorizontallyTo(parent)
                    // The countdown row sits 22dp above the card bottom and the title label 71dp
                    // above it, so the label stays above the countdown.
                    bottom.linkTo(background.bottom, 22.dp)
                }
                constrain(label) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(background.bottom, 71.dp)
                }
                constrain(marketPriceLeft) {
                    top.linkTo(background.top, 175.dp)
                    start.linkTo(background.start, 43.dp)
                }
                constrain(marketPriceRight) {
                    top.linkTo(marketPriceLeft.top)
                    end.linkTo(background.end, 43.dp)
                }
                val text = createRefFor("text1")
                val text2 = createRefFor("text2")
                constrain(text) {
                    start.linkTo(background.start, 62.dp)
                    top.linkTo(background.top, 9.dp)
                    // text1 is tilted -5.3 degrees; text2 below it stays level.
                    rotationZ = -5.3f
                }
                constrain(text2) {
                    start.linkTo(background.start, 57.dp)
                    top.linkTo(background.top, 54.dp)
                }
            }
        ) {
            // The card image only carries the "background" id; it has no click handler.
            Image(
                painter = painterResource(R.drawable.bg_vip_first_recharge_v2),
                contentDescription = null,
                modifier = Modifier.layoutId("background")
            )
            // The close icon is tinted light grey and calls onClose without a ripple.
            Image(
                painter = painterResource(R.drawable.constraint_set_painter),
                contentDescription = null,
                modifier = Modifier
                    .layoutId("close")
                    .noRippleClickable(onClose),
                colorFilter = ColorFilter.tint(Color.LightGray)
            )
            // The purchase button draws its own drawable background, centres the label text and
            // calls onClick without a ripple.
            Box(
                modifier = Modifier
                    .buttonEffect()
                    .layoutId("click")
                    .drawDrawableResource(LocalContext.current, R.drawable.button_vip_57)
                    .noRippleClickable(onClick)
            ) {
                Text(
                    text = stringResource(R.string.vip_first_recharge_button),
                    modifier = Modifier.align(Alignment.Center),
                    style = titleTextStyle.copy(
                        color = highlightColor,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    )
                )
            }
            // The composition value is null until the asset finishes loading, so the finger
            // appears once it is parsed and then loops forever.
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.Asset("pet/手指引导.json")).value,
                modifier = Modifier.layoutId("finger"),
                iterations = LottieConstants.IterateForever,
            )
            // TopCenter stacking puts the 110x130dp fire image behind the column, and the column's
            // 40dp top padding moves the limit text and the price down onto it.
            Box(
                modifier = Modifier.layoutId("salePrice"),
                contentAlignment = Alignment.TopCenter
            ) {
                Image(
                    painter = painterResource(R.drawable.vip_first_recharge_fire),
                    contentDescription = null,
                    modifier = Modifier.size(110.dp, 130.dp)
                )
                Column(
                    modifier = Modifier.padding(top = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.vip_first_recharge_limit),
                        style = LocalTextStyle.current.copy(
                            color = Color.White,
                            fontSize = with(LocalDensity.current) { 18.dp.toSp() },
                            fontWeight = FontWeight.Medium,
                        )
                    )
                    PriceWithCurrency(price, Modifier)
                }
            }
            Row(
                modifier = Modifier.layoutId("countdown"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The countdown view is followed by its caption, separated by 8dp and centred
                // vertically in the row.
                CountdownTimer(Modifier)
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.vip_first_recharge_countdown),
                    modifier = Modifier,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.Medium,
                    )
                )
            }
            // Pill-shaped red label: the background is drawn before the padding, so the colour
            // fills the padded area around the crown and title.
            Row(
                modifier = Modifier
                    .layoutId("label")
                    .background(Color(0xFFDB5752), CircleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_crown20x20),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                HorizontalSpacer(3.dp)
                Text(
                    text = title,
                    modifier = Modifier,
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.Medium,
                    )
                )
            }
            // The same market price appears twice, once at each anchor defined in the constraint
            // set.
            MarketPrice(
                price = marketPrice,
                modifier = Modifier.layoutId("marketPriceLeft")
            )
            MarketPrice(
                price = marketPrice,
                modifier = Modifier.layoutId("marketPriceRight")
            )
            Text(
                text = stringResource(R.string.vip_first_recharge_text1),
                modifier = Modifier.layoutId("text1"),
                style = titleTextStyle.copy(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 24.dp.toSp() },
                )
            )
            // StrokeText receives text, modifier, style, a 3dp width and white as positional
            // arguments; their order has to match its parameter list.
            StrokeText(
                stringResource(R.string.vip_first_recharge_text2),
                Modifier.layoutId("text2"),
                titleTextStyle.copy(
                    color = highlightColor,
                    fontSize = with(LocalDensity.current) { 32.dp.toSp() },
                ),
                3.dp,
                Color.White,
            )
        }
    }
}

/**
 * vip首充金额对话框
 * 首充会员
 */
class VipFirstRechargeV2Dialog:ComposeDialog(),GuideManager.Listener {
    /**
     * Prices are whole numbers and are converted with toString when passed to DialogContent, so
     * 199 is shown as "199" with no decimal part.
     */
    var marketPrice: Int by nonNullArgument(0)
    var salePrice: Int by nonNullArgument(0)

    //标题
    private var title: String by nonNullArgument("")

    /**
     * Filled during composition and read by the click handlers and dismissDialog, which run
     * outside composition; it stays null until the content is first composed.
     */
    private var dialogState: AnimatedDialogContentState? = null
    /**
     * Set only through attachManager; while it is null, onWindowReady shows nothing and onDismiss
     * has no listener to remove.
     */
    private var manager:GuideManager?=null
    // 静态创建方法，用于传递参数
    companion object {
        /**
         * Sets the three delegated properties on a new instance, so callers should build the
         * dialog here rather than with the bare constructor.
         */
        fun newInstance(marketPrice: Int, salePrice: Int, title: String): VipFirstRechargeV2Dialog {
            return VipFirstRechargeV2Dialog().apply {
                this.marketPrice = marketPrice
                this.salePrice = salePrice
                this.title = title
            }
        }
    }

    @Composable
    private fun RenderContent() {
        // The state is stored in the field on every composition so that hide() can be called from
        // callbacks outside this function.
        dialogState = rememberAnimatedDialogContentState()
        // A dismiss request from the container goes through dismissSafely, while the button and
        // close paths call dialogState.hide() directly.
        AnimatedDialogContent(
            onDismissRequest = { this.dismissSafely() },
            state = dialogState!!,
            visibleState = DialogVisibilityState(false, false)
        ) {
            renderAnimatedContent(this)
        }
    }

    /**
     * Adapts the stored arguments to DialogContent and adds a fade-out exit with no enter of its
     * own, so fading in is left to the inner layers.
     */
    @Composable
    private fun renderAnimatedContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The button click reports the touch event, starts hiding, then opens the VIP products
        // screen with a fixed source string; close only hides.
        DialogContent(
            visible = animatedVisibilityScope,
            title = title,
            marketPrice = marketPrice.toString(),
            price = salePrice.toString(),
            onClick = {
                UserEventReporter.reportMap("todo_newusercountdown_pop_touch")

                dialogState?.hide()
                val activity = requireContext()
                VipProductsV2Activity.start(activity, "常驻_做计划_首页弹窗")
            },
            onClose = {
                dialogState?.hide()
            },
            modifier = with(animatedVisibilityScope) {
                Modifier
                    .fillMaxSize()
                    .animateEnterExit(
                        enter = EnterTransition.None,
                        exit = fadeOutTransition
                    )
            }
        )
    }
    /**
     * 显示对话框
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 埋点
        UserEventReporter.reportMap("todo_newusercountdown_pop_show")
        // The show event is reported before the content is set, so it is sent once per view
        // creation even if composition is delayed.
        setComposeContent { RenderContent() }
    }

    override fun dismissDialog() {
        // When dialogState exists, the animated hide runs instead; the base dismissDialog runs
        // only when the safe-call chain yields null, which includes the case where the content has
        // not been composed yet.
        dialogState?.hide()?:run {
            super.dismissDialog()
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Shows the dialog through the manager's activity's supportFragmentManager; attachManager
        // has to run before this for anything to be shown.
        manager?.activity?.supportFragmentManager?.let { this.showDialogSafely(it) }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes this dialog as a listener on dismissal so the manager no longer holds it.
        manager?.apply {
            removeListener(this@VipFirstRechargeV2Dialog)
        }
    }

    override fun attachManager(manager: GuideManager) {
        // The qualifier selects GuideManager.Listener's implementation of attachManager, and the
        // manager is then kept locally for onWindowReady and onDismiss.
        super<GuideManager.Listener>.attachManager(manager)
        this.manager = manager
    }
}
