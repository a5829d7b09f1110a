/*
 * Builds a purchase panel for the focus feature with white top-rounded corners, showing the
 * product price, a payment method selector, a buy button, an agreement checkbox and a close icon.
 * The screen keeps two pieces of remembered state: the payment selector state and the agreement
 * flag. The private helpers below handle every click. A buy tap goes through onBuyClick, which
 * either calls onPurchase at once or first shows a confirmation dialog whose confirm action runs
 * confirmPurchase. The caller owns what happens on purchase and dismissal through the two
 * callbacks.
 */
package focus.dialogs

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import com.valmevik.todolist.user.vip.PaymentViewGroup.PaymentMethod
import com.valmevik.todolist.user.vip.VipPaymentMethodSelector
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.valmevik.todolist.user.vip.rememberVipPaymentMethodSelectorState
import user.vip.VipPayConfirmDialog
import challenge.findFragmentActivity
import app.compose.ext.defaultClickable
import app.extension.getStringById
import app.extension.getFormattedString
import app.analytics2.EventTracker
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.components.drawDrawableResource
import app.ext.showDialogSafely
import app.theme2.ColorPalette
import theme.BaseTextStyle
import product.Product
import product.FocusCardModel
import product.MemberStatus
import app.res.formatDate

/**
 * Renders the panel for one product; focusCard may be null, which is treated the same as any
 * status other than AVAILABLE.
 */
@Composable
fun UnlockFocusFuncScreen(
    product: Product,
    focusCard: FocusCardModel?,
    onPurchase: (PaymentMethod) -> Unit,
    onRequestDismiss: () -> Unit
) {
    // 支付方式选择器状态
        val context = LocalContext.current
        // Remembered across recompositions; the selected method is only read when a purchase
        // actually fires, so the latest choice is always the one passed to onPurchase.
        val paymentState = rememberVipPaymentMethodSelectorState()
        
        // 协议同意状态（默认为false）
        val agreed = remember { mutableStateOf(false) }

        // A null focusCard makes the safe call yield null, so the flag is false and the title
        // below falls back to unlock_focus_title.
        val isFreeTrialAvailable = focusCard?.status == MemberStatus.AVAILABLE
        val title = if (focusCard?.status != MemberStatus.AVAILABLE) R.string.unlock_focus_title.getStringById() else R.string.get_focus_title.getStringById()
    // The outer Box lets the close icon overlap the column's top-end corner; the column's 15dp top
    // padding is what lets the icon stick out above the white background.
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            Spacer(modifier = Modifier.height(38.dp))
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 20.dp).weight(1f),
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    lineHeight = with(LocalDensity.current) { 24.dp.toSp() },
                    style = BaseTextStyle.copy(),
                )
                // A pill rounded only on its left side; tapping it opens the VIP products screen
                // instead of buying here.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(32.dp)
                        .background(ColorPalette.palette01, RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp))
                        .defaultClickable { openVipProducts(context) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(10.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_focus_func_title),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = R.string.unlock_focus_desc.getStringById(),
                        modifier = Modifier.width(70.dp),
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        fontWeight = FontWeight.Bold,
                        lineHeight = with(LocalDensity.current) { 17.dp.toSp() },
                        style = BaseTextStyle.copy(),
                    )
                }
            }

            // Only true when focusCard is non-null, so focusCard can be used directly inside this
            // block.
            if (focusCard?.status == MemberStatus.AVAILABLE) {
                Row(modifier = Modifier.padding(start = 20.dp, top = 10.dp).wrapContentWidth()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_focus_func_title),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    // endTime is multiplied by 1000 before being set as timeInMillis, so it is
                    // treated as seconds; the resulting calendar is formatted as yyyy-MM-dd into
                    // the end_after_days text.
                    Text(
                        R.string.end_after_days.getFormattedString(java.util.Calendar.getInstance().apply { timeInMillis = focusCard.endTime * 1000 }.formatDate("yyyy-MM-dd")),
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        fontWeight = FontWeight.Bold,
                        lineHeight = with(LocalDensity.current) { 17.dp.toSp() },
                    )
                }
            }


            Spacer(modifier = Modifier.height(19.dp))

            // The aspect ratio ties the box height to the available width, so the background image
            // and the overlaid texts scale together on any screen.
            Box(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().aspectRatio(1.8611112f)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_focus_vip_coin),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                // The same toInt() conversion is used for the large price below, so the badge and
                // the main figure always show the same number.
                Text(
                    text = R.string.monthly_purchase.getFormattedString(product.salePrice.toInt().toString()),
                    modifier = Modifier.padding(start = 10.dp, top = 7.dp).align(Alignment.TopStart),
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.Medium,
                    lineHeight = with(LocalDensity.current) { 16.dp.toSp() },
                )
                Column(modifier = Modifier.fillMaxSize()) {
                    // A width-driven aspect-ratio spacer pushes the texts down by a distance that
                    // grows with the box width, keeping them aligned with the image artwork.
                    Spacer(modifier = Modifier.fillMaxWidth().aspectRatio(6.4423075f))
                    Text(
                        text = "${product.count}",
                        modifier = Modifier.padding(start = 16.dp),
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                        fontWeight = FontWeight.Bold,
                        style = BaseTextStyle,
                    )
                    // Two spans of different sizes share one Text, so the prefix and the price sit
                    // on the same baseline.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = with(LocalDensity.current) { 28.dp.toSp() })) {
                                append(R.string.price_prefix.getStringById())
                            }
                            withStyle(SpanStyle(fontSize = with(LocalDensity.current) { 46.dp.toSp() })) {
                                append(product.salePrice.toInt().toString())
                            }
                        },
                        modifier = Modifier.padding(start = 16.dp),
                        color = ColorPalette.palette55,
                        style = BaseTextStyle.copy(),
                    )
                    Text(
                        text = R.string.daily_price.getFormattedString(String.format("%.2f", product.salePrice.toDouble() / 31)),
                        modifier = Modifier.padding(start = 16.dp),
                        color = ColorPalette.palette55,
                        fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    )
                    // Absorbs any leftover height so the texts stay packed at the top of the
                    // fixed-size box.
                    Spacer(modifier = Modifier.weight(1f))
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
            Spacer(modifier = Modifier.height(20.dp))

            VipPaymentMethodSelector(
                state = paymentState,
                modifier = Modifier.padding(start = 20.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The background comes from a drawable rather than a Compose shape; a tap hands the
            // agreement state and selector state to onBuyClick.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(57.dp)
                    .drawDrawableResource(context, R.drawable.bg_focus_buy_button)
                    .defaultClickable { onBuyClick(agreed, onPurchase, paymentState, context) },
                contentAlignment = Alignment.Center,
            ) {
                // Uses the same AVAILABLE check as the title, so the button shows the free-trial
                // label only when a usable focus card exists.
                Text(
                    text = if (isFreeTrialAvailable) R.string.focus_privilege_free_trial.getStringById() else R.string.focus_privilege.getStringById(),
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    style = BaseTextStyle.copy(),
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon reflects agreed.value, and tapping it flips the flag, which triggers
                // recomposition and swaps the drawable.
                Image(
                    painter = painterResource(id = if (agreed.value) R.drawable.ic_agreement_checked else R.drawable.ic_agreement_unchecked),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).defaultClickable { agreed.toggleAgreed() },
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = buildAnnotatedString {
                        // This span has a null listener, so it carries only the grey styling and
                        // tapping it does nothing.
                        withLink(
                            LinkAnnotation.Clickable(
                                "nothing",
                                TextLinkStyles(SpanStyle(color = ColorPalette.palette03, fontSize = with(LocalDensity.current) { 12.dp.toSp() })),
                                null
                            )
                        ) {
                            append("开通会员即表示同意")
                        }
                        // Only this span is interactive; tapping it opens the agreement article
                        // through openAgreement.
                        withLink(
                            LinkAnnotation.Clickable(
                                "会员服务协议",
                                TextLinkStyles(SpanStyle(color = ColorPalette.palette01, fontSize = with(LocalDensity.current) { 12.dp.toSp() })),
                                LinkInteractionListener { openAgreement(context) }
                            )
                        ) {
                            append("《会员服务协议》")
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Dismissal is left to the caller; the screen itself keeps no visibility state.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(30.dp).align(Alignment.TopEnd).defaultClickable { invokeDismiss(onRequestDismiss) },
        )
    }
}

/**
 * Records the click event before checking agreement, so every tap is tracked even when no purchase
 * follows.
 */
private fun onBuyClick(
    agreed: MutableState<Boolean>,
    onPurchase: (PaymentMethod) -> Unit,
    paymentState: com.valmevik.todolist.user.vip.VipPaymentMethodSelectorState,
    context: Context
) {
    EventTracker.trackEvent("Unlockfocus_Popup_Buy_Click")
    if (agreed.value) {
        onPurchase(paymentState.paymentMethod)
    } else {
        // If the context does not resolve to an activity with a fragment manager, the let block is
        // skipped. In that case neither the dialog nor the purchase happens.
        context.findFragmentActivity()?.supportFragmentManager?.let { fragmentManager ->
            val dialog = VipPayConfirmDialog()
            // The dialog gets no product; its only job here is to run onConfirmAction.
            dialog.vipProduct = null
            // On confirmation the purchase goes ahead with the payment method selected at confirm
            // time, not the one selected when the dialog opened.
            dialog.onConfirmAction = {
                confirmPurchase(agreed, onPurchase, paymentState)
            }
            dialog.showDialogSafely(fragmentManager)
        }
    }
}
/**
 * Sets agreed before buying, so the checkbox redraws as checked and later buy taps skip the
 * dialog.
 */
private fun confirmPurchase(agreed: MutableState<Boolean>, onPurchase: (PaymentMethod) -> Unit, paymentState: com.valmevik.todolist.user.vip.VipPaymentMethodSelectorState) {
    agreed.value = true
    onPurchase(paymentState.paymentMethod)
}

private fun invokeDismiss(onRequestDismiss: () -> Unit) {
    onRequestDismiss()
}

/**
 * Passes an empty string as the second argument to the VIP products launcher.
 */
private fun openVipProducts(context: Context) {
    VipProductsV2Activity.start(context, "")
}

/**
 * Requires the context to resolve to a FragmentActivity; otherwise the !! throws, after the click
 * sound has already played.
 */
private fun openAgreement(context: Context) {
    SoundEffectManager.playClick()
    ConstantMethod.openArticle79(context.findFragmentActivity()!!)
}

/**
 * Writing to the MutableState triggers recomposition of every reader, which here is the checkbox
 * image.
 */
private fun MutableState<Boolean>.toggleAgreed() {
    value = !value
}
