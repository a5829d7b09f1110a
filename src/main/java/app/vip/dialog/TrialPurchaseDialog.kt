/*
 * Builds a trial VIP purchase dialog in Compose. The dialog is a fixed 291 by 391 dp card whose
 * artwork, benefit lines, discounted price, payment picker, pay button and live countdown are
 * placed by padding offsets, with a dismiss text below the card. DialogContent keeps the chosen
 * payment method in remembered state. Payments wraps a classic PaymentViewGroup view and feeds
 * each emitted method back through onSelected. Tapping the pay button passes the current method to
 * onPay, and the countdown reads a stored end time once and then ticks every second.
 */
package app.vip.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.observe
import compose.theme.AppTypography
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import app.ui.components.drawDrawableResource
import app.ui.components.HorizontalSpacer
import effects.buttonEffect
import theme.ButtonTextColor
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipHelper
import kotlinx.coroutines.delay

/**
 * The caller supplies price, which is shown struck through via a format string, and subtitle,
 * which is the large red figure; onPay and onClose are only invoked here, and their outcome is not
 * observed.
 */
@Composable
fun DialogContent(price: String, subtitle: String, onPay: (PaymentViewGroup.PaymentMethod) -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {

    // Starts as WX and changes only when Payments reports a selection; remember keeps it across
    // recompositions but not after the dialog leaves composition.
    var paymentMethod by remember { mutableStateOf(PaymentViewGroup.PaymentMethod.WX) }

    // In a Box later children draw over earlier ones, so the top decoration sits beneath the card
    // and the close text.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DialogTopDecoration(Modifier)

        // top
        Box(modifier = Modifier.size(291.dp, 391.dp)) {
            // Every child of this card is placed by padding from its top-start corner, so all
            // offsets below assume the 291 by 391 size and may overlap in draw order.
            Image(
                painter = painterResource(id = R.drawable.vip_purchase_top_bg),
                contentDescription = null,
                modifier = Modifier.size(291.dp, 391.dp)
            )

            Image(painter = painterResource(R.drawable.vip_diamond_trade_office), contentDescription = null,
                modifier = Modifier
                    .padding(start = 25.dp, top = 37.dp)
                    .size(143.dp, 22.dp))

            // lines
            Column(modifier = Modifier.padding(start = 37.dp, top = 94.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
                // Each benefit string becomes one row of a 21 by 13 dp check image, a 10 dp gap
                // and the text, in list order.
                listOf(stringResource(R.string.vip_purchase_benefits_0),
                    stringResource(R.string.vip_purchase_benefits_1)).forEach {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(id = R.drawable.vip_purchase_v), contentDescription = null,
                            modifier = Modifier.size(21.dp, 13.dp)
                        )
                        HorizontalSpacer(10.dp)
                        // The size is given in dp and converted with toSp, which divides by the
                        // font scale, so this text keeps the same physical size whatever the
                        // user's font scale is; the other texts use the same pattern.
                        Text(text = it, modifier = Modifier,
                            style = LocalTextStyle.current.copy(color = Color(0xFFFFF8E6),
                                fontSize = with(LocalDensity.current) { 15.dp.toSp() }, fontWeight = FontWeight.SemiBold))
                    }
                }
            }

            Image(painter = painterResource(id = R.drawable.vip_purchase_occupation), contentDescription = null,
                modifier = Modifier
                    .padding(start = 218.dp, top = 125.dp)
                    .width(64.dp))

            Text(
                text = stringResource(R.string.highest_sale),
                modifier = Modifier
                    .padding(start = 178.dp, top = 183.dp),
                style = LocalTextStyle.current.copy(color = Color(0xFF3D2F19),
                    fontSize = with(LocalDensity.current) { 18.dp.toSp() }, fontWeight = FontWeight.SemiBold)
            )

            // price
            Row(modifier = Modifier.padding(start = 37.dp, top = 167.dp)) {
                // All three texts align by baseline, so the 24, 40 and 18 sized glyphs share one
                // baseline instead of being top-aligned.
                Text(text = stringResource(id = R.string.vip_purchase_limit_open_unit_0), modifier = Modifier.alignByBaseline(),
                    style = AppTypography.typography.titleLarge.copy(color = Color(0xFFCE4742), fontSize = with(LocalDensity.current) { 24.dp.toSp() }))
                HorizontalSpacer(5.dp)
                Text(text = subtitle, modifier = Modifier.alignByBaseline(),
                    style = AppTypography.typography.displayMedium.copy(color = Color(0xFFCE4742), fontSize = with(LocalDensity.current) { 40.dp.toSp() }))
                HorizontalSpacer(6.dp)
                // The price is inserted as the format argument of this string and drawn with a
                // line through it.
                Text(text = stringResource(id = R.string.vip_purchase_limit_open_unit_1, price), modifier = Modifier.alignByBaseline(),
                    style = LocalTextStyle.current.copy(color = Color(0xFFCE4742),
                        fontSize = with(LocalDensity.current) { 18.dp.toSp() }, fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.LineThrough))
            }

            // payment methods
            Payments(onSelected = { paymentMethod = it }, modifier = Modifier
                .padding(start = 23.dp, top = 275.dp)
                .fillMaxWidth())

            // Padding comes before size and clickable in the chain, so only the 186 by 58 dp
            // button area reacts, and paymentMethod is read at tap time, so onPay gets the latest
            // selection.
            Box(modifier = Modifier
                .padding(top = 314.dp)
                .buttonEffect()
                .size(186.dp, 58.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.button_vip_57)
                .align(Alignment.TopCenter)
                .noRippleClickable { onPay(paymentMethod) }, contentAlignment = Alignment.Center) {
                Text(text = stringResource(id = R.string.vip_purchase_limit_open_unit_6), modifier = Modifier,
                    style = AppTypography.typography.titleLarge.copy(color = ButtonTextColor, fontSize = with(LocalDensity.current) { 20.dp.toSp() }))
            }

            // This stays empty until the first tick; if the end time has already passed, the loop
            // exits before assigning, and the label shows an empty value.
            var countdownText by remember { mutableStateOf("") }

            // refreshes the remaining time once per second until the end time has passed
            LaunchedEffect(Unit) {
                // The end time is stored in milliseconds and the countdown works in whole seconds,
                // for example an end time of 1,000,500 ms and a current time of 995,200 ms give
                // 1000 minus 995, which is 5 seconds remaining.
                val endTime = Preference.getVipTrialCouponEndTime() / 1000
                while (true) {
                    val currentTime = System.currentTimeMillis() / 1000
                    val remain = endTime - currentTime
                    // The loop stops once remain goes negative; the effect is keyed on Unit, so it
                    // starts once and is cancelled when the dialog leaves composition.
                    if (remain < 0) break
                    countdownText = VipHelper.formatClock(remain.toDouble())
                    delay(1000L)
                }
            }

            // countdown
            Box(modifier = Modifier
                .padding(start = 143.dp, top = 305.dp)
                .height(25.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.bg_countdown_with_tail)
                .padding(start = 14.dp, end = 24.dp), contentAlignment = Alignment.Center) {
                // The formatted clock is passed as the format argument of the countdown string.
                Text(text = stringResource(id = R.string.vip_purchase_limit_open_unit_3, countdownText),
                    style = AppTypography.typography.bodySmall.copy(color = Color.White, fontSize = with(LocalDensity.current) { 12.dp.toSp() }))
            }
        }

        // Offset 450 dp down inside the centered outer Box, this text sits below the card, and
        // tapping it only calls onClose.
        Text(text = stringResource(id = R.string.vip_purchase_limit_open_unit_5),
            modifier = Modifier
                .padding(top = 450.dp)
                .noRippleClickable { onClose() },
            style = LocalTextStyle.current.copy(color = Color.White.copy(alpha = 0.7f),
                fontSize = with(LocalDensity.current) { 14.dp.toSp() }, fontWeight = FontWeight.SemiBold))
    }

}

@Composable
fun Payments(onSelected: (PaymentViewGroup.PaymentMethod) -> Unit, modifier: Modifier = Modifier) {
    // The scope is tied to this composable, so work started in it is cancelled when Payments
    // leaves composition.
    val scope = rememberCoroutineScope()
    // The factory runs only when the view is created, so the observer is attached once, and the
    // onSelected captured then is the one used for every later emission.
    AndroidView(factory = {
        PaymentViewGroup(it).apply {
            // Each method that the view emits on paymentMethodFlow is forwarded to onSelected,
            // with collection running in the composition scope.
            paymentMethodFlow.observe(scope) { onSelected(it) }
        }
    }, modifier = modifier)
}
