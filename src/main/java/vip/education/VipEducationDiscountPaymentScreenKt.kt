/*
 * Shows the education-discount payment screen behind a navigation route, with product and payment
 * info read from a Hilt view model and purchases handed to a payment dialog. The route builder
 * wraps the screen in a full-size Surface. The screen collects two state flows, waits for payment
 * info before drawing any content, and passes down a callback that starts the purchase. The
 * content converts product prices from hundredths to display strings and shows the purchase
 * control only once a product is present. After a successful payment an event is reported, a
 * reward dialog is shown, and the screen navigates up once every dialog is dismissed.
 */
package vip.education

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import compose.theme.AppTypography
import app.theme2.ColorPalette
import app.ui.UserEventReporter
import app.ui.components.HorizontalSpacer
import app.ui.components.TodolistTopAppBar
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.util.isWhole
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.vip.PaymentViewGroup
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.user.vip.VipPaymentDialog
import com.valmevik.todolist.user.vip.VipCombination
import app.domain.PaymentInfo
import user.vip.VipPriceHelper
import user.vip.toPaymentProduct
import androidx.compose.ui.Modifier as ModifierAlias

/**
 * 路由目的地：教育优惠支付页
 * （无路由参数）
 */
fun NavController.navigateToPaymentRoute(navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}) {
    // The builder defaults to an empty lambda, so callers that pass nothing get default navigation
    // options.
    navigate(NavRoute.EducationRoutes.EducationPaymentRoute.route, navOptionsBuilder)
}

/**
 * onNavigateUp does two jobs: it is the back action of the top bar and the callback run after a
 * successful payment.
 */
fun NavGraphBuilder.vipEducationDiscountPaymentRoute(onNavigateUp: () -> Unit) {
    composable(route = NavRoute.EducationRoutes.EducationPaymentRoute.route) {
        Surface(modifier = Modifier.fillMaxSize()) { VipEducationDiscountPaymentScreen(onNavigateUp, Modifier.fillMaxSize()) }
    }
}

@Composable
fun VipEducationDiscountPaymentScreen(
    onNavigateUp: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    viewModel: VipEducationDiscountPaymentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so values
    // can lag while the screen is in the background.
    val product by viewModel.educationProduct.collectAsStateWithLifecycle()
    val paymentInfo by viewModel.paymentInfo.collectAsStateWithLifecycle()

    Column(modifier = modifier.drawDrawableResource(LocalContext.current, R.drawable.common_payment_bg)) {
        TodolistTopAppBar(title = "", navigationIcon = onNavigateUp)
        // While payment info is null, return@Column leaves the column lambda early. Only the top
        // bar is drawn, with no price card and no pay button.
        val payment = paymentInfo ?: return@Column
        // The onPay lambda captures the context and onNavigateUp, so the purchase can find the
        // host activity and leave the screen after payment succeeds.
        VipEducationDiscountPaymentContent(
            product = product,
            paymentInfo = payment,
            onPay = { p, paymentMethod -> startPurchase(context, onNavigateUp, p, paymentMethod) },
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
    }
}

private fun startPurchase(
    context: android.content.Context,
    onSuccess: () -> Unit,
    product: VipProduct,
    paymentMethod: PaymentViewGroup.PaymentMethod,
) {
    // If the context does not resolve to a FragmentActivity, the purchase does nothing. The click
    // event is not reported either, because this return comes before the report.
    val activity = context.findFragmentActivity() ?: return
    UserEventReporter.reportMap("Educationpage_Buy_Click")
    // The automatic retention and reward dialogs are turned off. The reward dialog is shown by
    // hand in the success callback so that onSuccess runs only after it closes. The reported way
    // is the Alipay label for ALI and the WeChat label for any other method.
    VipPaymentDialog.Launcher.show(
        fragmentActivity = activity,
        router = "功能_默认_未设定",
        product = product.toPaymentProduct(),
        paymentMethod = paymentMethod,
        autoShowRetentionDialog = false,
        autoShowRewardDialog = false,
        onPaymentSuccess = { resp, info ->
            UserEventReporter.reportMap(
                "Educationpage_Paysuccess",
                mapOf("way" to if (paymentMethod == PaymentViewGroup.PaymentMethod.ALI) "支付宝支付" else "微信支付"),
            )
            VipHelper.safeShowRewardDialog(
                fragmentActivity = activity, response = resp,
                onAllDialogDismiss = {
                    onSuccess()
                }
            )
        },
    )
}

@Composable
fun VipEducationDiscountPaymentContent(
    product: VipProduct?,
    paymentInfo: PaymentInfo,
    onPay: (VipProduct, PaymentViewGroup.PaymentMethod) -> Unit,
    modifier: ModifierAlias = ModifierAlias,
) {
    // The upper column takes all remaining height through weight(1f), so the purchase box stays at
    // the bottom at its natural height.
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.common_icon_success),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
            )
            VerticalSpacer(20.dp)
            // Converting dp to sp through the density cancels the font scale, so this text keeps a
            // fixed size whatever the user's font setting.
            Text(
                text = "教育优惠申请成功",
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                style = AppTypography.typography.bodyLarge,
            )
            VerticalSpacer(10.dp)
            Text(
                text = paymentInfo.email,
                color = ColorPalette.palette15,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            )

            // The price sentence and card appear only when a product is loaded. The success icon,
            // title and email show either way.
            product?.let {
                // 原价
                val originPrice = it.marketPrice.div(100.0)
                // Prices are stored in hundredths. For example, 19900 becomes 199.0, which is
                // whole and goes to formatWhole, while 19950 becomes 199.5 and goes to
                // formatDecimal.
                val originPriceString = if (originPrice.isWhole()) {
                    VipPriceHelper.formatWhole(originPrice)
                } else {
                    VipPriceHelper.formatDecimal(originPrice)
                }

                // 优惠价
                val offerPrice = it.salePrice.div(100.0)
                // The sale price goes through the same whole-or-decimal choice. The result is used
                // both in the sentence below and in the large price on the card.
                val offerPriceString = if (offerPrice.isWhole()) {
                    VipPriceHelper.formatWhole(offerPrice)
                } else {
                    VipPriceHelper.formatDecimal(offerPrice)
                }
                Text(
                    text = "可享受以教育优惠价¥${offerPriceString}元购买${it.title}",
                )
                VerticalSpacer(20.dp)

                // The start padding comes after the background in the modifier chain, so the
                // drawable fills the whole 149dp card and only the text is indented.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .height(149.dp)
                        .drawDrawableResource(LocalContext.current, R.drawable.payment_bg_success)
                        .padding(start = 16.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = "教育优惠${it.title}",
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                        style = AppTypography.typography.bodyLarge,
                    )
                    Row {
                        // The Row aligns its children to the top by default. The 20dp top padding
                        // moves the smaller currency sign down next to the 46-size number.
                        Text(
                            text = "¥",
                            modifier = Modifier.padding(top = 20.dp),
                            color = Color(0xFFD65650),
                            fontSize = with(LocalDensity.current) { 28.dp.toSp() },
                            style = AppTypography.typography.bodyLarge,
                        )
                        Text(
                            text = "${offerPriceString}",
                            color = Color(0xFFD65650),
                            fontSize = with(LocalDensity.current) { 46.dp.toSp() },
                            style = AppTypography.typography.bodyLarge,
                        )
                        HorizontalSpacer(2.dp)
                        // The 38dp top padding lowers the original-price badge toward the bottom
                        // of the large price. Its background is the same red at 20% alpha.
                        Box(
                            modifier = Modifier
                                .padding(top = 38.dp)
                                .background(Color(0xFFD65650).copy(alpha = 0.2f), RoundedCornerShape(2.dp))
                                .padding(horizontal = 2.dp, vertical = 1.dp),
                        ) {
                            Text(
                                text = "¥$originPriceString",
                                color = Color(0xFFD65650),
                                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                            )
                        }
                    }
                    // The account line repeats the email from paymentInfo, which was already known
                    // to be non-null when the screen built this content.
                    Text(
                        text = "账户：${paymentInfo.email}",
                        color = Color(0xFFD65650),
                        fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    )
                }
            }
        }
        // The purchase area is drawn only for a loaded product. The payment method picked in
        // VipCombination is passed to onPay together with that product.
        product?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
            ) {
                VipCombination(
                    product = it,
                    onPurchase = { method -> onPay(it, method) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
