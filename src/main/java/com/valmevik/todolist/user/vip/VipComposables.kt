/*
 * Compose UI for buying a VIP product: a payment-method picker, a purchase button that shows the
 * saving, and an agreement checkbox with tappable agreement links. VipCombination wires these
 * together. It owns one saveable payment-method state and one saveable agreement state, and the
 * child composables read and write them. A purchase tap reads both states at that moment. An
 * agreed user goes straight to onPurchase with the chosen method; otherwise a confirmation dialog
 * appears, and its confirm action marks the agreement as accepted and then purchases. Each piece
 * also works alone with its own default state, as the previews show.
 */
package com.valmevik.todolist.user.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.user.vip.VipHelper.buildDiscountAnnotatedString
import com.valmevik.todolist.user.vip.VipHelper.choosePaymentMethod
import com.valmevik.todolist.user.vip.VipHelper.createPaymentAction
import com.valmevik.todolist.user.vip.VipHelper.createPurchaseAction
import com.valmevik.todolist.user.vip.PaymentViewGroup.PaymentMethod
import app.education.VipPrizeConfig
import challenge.findFragmentActivity
import app.ext.showDialogSafely
import agreement.AgreementType
import user.vip.VipPayConfirmDialog
import theme.AccentColor
import theme.BaseTextStyle
import theme.HintTextColor
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource

@Composable
fun VipCombination(
    product: VipProduct,
    onPurchase: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The helper's pick is only the initial value. rememberSaveable keeps the first state and
        // restores it after recreation, so a different product passed in later does not reset the
        // selection.
        val paymentMethodState = rememberVipPaymentMethodSelectorState(choosePaymentMethod(product))
        val agreementState = rememberVipAgreementState(false)
        val context = LocalContext.current
        // Taps on a method go to this callback instead of the selector's default setter, so
        // whether the selection changes depends on the action the helper returns.
        val onSelectPayment = createPaymentAction(paymentMethodState, LocalContext.current, product)
        VipPaymentMethodSelector(
            paymentMethodState,
            onSelectPayment, Modifier.align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(10.dp)
        // The saving is market price minus sale price, divided by 100. With whole-number prices of
        // 9800 and 4600 this gives 52, and that text goes to the helper that builds the left-hand
        // label.
        VipPurchaseButton(
            buildDiscountAnnotatedString(((product.marketPrice - product.salePrice) / 100).toString()),
            onClick = {
                if (agreementState.isAgreed) {
                    // Already agreed: buy at once, using the method selected at tap time rather
                    // than the one at composition.
                    onPurchase(paymentMethodState.paymentMethod)
                } else {
                    // Not yet agreed: the dialog gets the product and a confirm action. That
                    // action first records agreement, so the box shows as checked and later taps
                    // skip the dialog, and then it buys.
                    val paymentConfirmDialog = VipPayConfirmDialog()
                    paymentConfirmDialog.vipProduct = product
                    paymentConfirmDialog.onConfirmAction = {
                        agreementState.isAgreed = true
                        onPurchase(paymentMethodState.paymentMethod)
                    }
                    // If the context yields no FragmentActivity, the safe-call chain stops. No
                    // dialog appears and the tap does nothing.
                    context.findFragmentActivity()?.supportFragmentManager?.let {
                        paymentConfirmDialog.showDialogSafely(it)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(10.dp)
        // isAgreement decides whether the renewal link is shown. The agreement state is the same
        // object the button checks, and because no onAgreementClick is passed, tapping the box
        // toggles it.
        VipAgreement(
            product.isAgreement,
            createPurchaseAction(LocalContext.current, product),
            agreementState,
            modifier = Modifier.padding(start = 18.dp)
        )
    }
}

@Preview
@Composable
fun VipCombinationPreview() {
    val prizeList = VipPrizeConfig.vipGifts.data
    // With no gift list or an empty one, the preview returns early and draws nothing.
    val vipProduct = prizeList?.list?.getOrNull(0) ?: return
    // This copy sets isAgreement so that the second row also shows the renewal link.
    val anotherVipProduct = vipProduct.copy(isAgreement = true)
    Column(Modifier.fillMaxWidth()) {
        VipCombination(vipProduct, {}, Modifier.fillMaxWidth())
        VerticalSpacer(5.dp)
        VipCombination(anotherVipProduct, {}, Modifier.fillMaxWidth())
    }
}

/**
 * Draws one tappable row per payment method, each with a check image, a method icon and a label.
 * With both defaults it keeps its own state and selects whatever is tapped.
 */
@Composable
fun VipPaymentMethodSelector(
    state: VipPaymentMethodSelectorState = rememberVipPaymentMethodSelectorState(),
    onSelect: (PaymentMethod) -> Unit = { state.paymentMethod = it },
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(30.dp)) {
        // Iterates every enum value in declaration order. The when expressions below must cover
        // each value, so a new method will not compile until it has an icon and a label.
        PaymentMethod.values().forEach {
            Row(
                modifier = Modifier.noRippleClickable {
                    onSelect(it)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the method equal to the state shows the selected image; every other row
                // shows the unselected one.
                val selected = state.paymentMethod == it
                //支付选择框
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.vip_s2_promotion_selected
                        } else {
                            R.drawable.vip_combination_item_selector
                        }
                    ),
                    contentDescription = null, modifier = Modifier.size(18.dp)
                )
                HorizontalSpacer(10.dp)
                //支付方式图标
                Image(
                    painter = painterResource(
                        when (it) {
                            PaymentMethod.WX -> R.drawable.vip_combination_wx
                            PaymentMethod.ALI -> R.drawable.vip_combination_ali
                        }
                    ),
                    contentDescription = null, modifier = Modifier.size(18.dp)
                )
                HorizontalSpacer(8.dp)
                //支付方式文字
                Text(
                    text = stringResource(
                        when (it) {
                            PaymentMethod.WX -> R.string.vip_combination_wx_desc
                            PaymentMethod.ALI -> R.string.vip_combination_ali_desc
                        }
                    ),
                    modifier = Modifier,
                    color = Color(0xFF373D46),
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                )
            }
        }
    }
}

@Preview
@Composable
fun VipPaymentSelectorPreview() {
    Column(Modifier.fillMaxWidth()) {
        VipPaymentMethodSelector(modifier = Modifier)
        VerticalSpacer(5.dp)
        // The first selector keeps the default start alignment; this one is centred in the column.
        VipPaymentMethodSelector(modifier = Modifier.align(Alignment.CenterHorizontally))
    }
}

/**
 * A fixed 57dp row with a drawable background. The whole row is the tap target, with the given
 * saving text on the left and the buy label on the right.
 */
@Composable
fun VipPurchaseButton(
    leftAnnotatedString: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) =
    Row(
        modifier = modifier
            .height(57.dp)
            .drawDrawableResource(LocalContext.current, R.drawable.vip_purchase_button_bg)
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1 and 2 give the saving a third of the width and the label two thirds. The
        // saving text sits at the top of its box rather than in the centre.
        Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopCenter) {
            Text(
                text = leftAnnotatedString,
                modifier = Modifier,
                color = Color.White,
                style = BaseTextStyle.copy(fontSize = with(LocalDensity.current) { 15.dp.toSp() })
            )
        }
        Box(modifier = Modifier.weight(2.0f), contentAlignment = Alignment.Center) {
            // Sizes are given in dp and converted with toSp, which divides by the font scale. This
            // 17dp text therefore keeps the same on-screen size whatever the system font setting,
            // and the other texts here do the same.
            Text(
                text = "立即购买",
                modifier = Modifier,
                color = AccentColor,
                style = BaseTextStyle.copy(fontSize = with(LocalDensity.current) { 17.dp.toSp() })
            )
        }
    }

@Preview
@Composable
fun VipPurchaseButtonPreview() {
    Column {
        VipPurchaseButton(
            buildAnnotatedString {
                append("立省")
                // Only the number is enlarged, previewing a label with mixed sizes.
                withStyle(SpanStyle(fontSize = with(LocalDensity.current) { 28.dp.toSp() })) {
                    append("52")
                }
                append("元")
            }, {}, Modifier.fillMaxWidth()
        )
        VerticalSpacer(5.dp)
        VipPurchaseButton(AnnotatedString("4折"), {}, Modifier.fillMaxWidth())
    }
}

/**
 * The saver lets the checked flag survive activity recreation; checked is only the first value.
 */
@Composable
fun rememberVipAgreementState(checked: Boolean = false): VipAgreementState =
    rememberSaveable(saver = VipAgreementState.Saver) {
        VipAgreementState(checked)
    }

@Composable
fun rememberVipPaymentMethodSelectorState(method: PaymentMethod = PaymentMethod.WX): VipPaymentMethodSelectorState =
    rememberSaveable(saver = VipPaymentMethodSelectorState.saver()) {
        VipPaymentMethodSelectorState(method)
    }

/**
 * Shows a checkbox image and agreement text with tappable links. checked controls which links
 * appear, while agreementState controls the box.
 */
@Composable
fun VipAgreement(
    checked: Boolean,
    onClickLink: (AgreementType) -> Unit,
    agreementState: VipAgreementState = rememberVipAgreementState(),
    onAgreementClick: () -> Unit = { agreementState.isAgreed = !agreementState.isAgreed },
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        //同意协议勾选框
        Image(
            painter = painterResource(
                if (agreementState.isAgreed) R.drawable.vip_s2_promotion_selected else R.drawable.vip_combination_item_selector
            ),
            contentDescription = null, modifier = Modifier.size(18.dp).noRippleClickable {
                onAgreementClick()
            }
        )
        HorizontalSpacer(7.dp)
        //协议的文字
        val annotatedString = buildAnnotatedString {
            val linkStyle = SpanStyle(color = AccentColor)
            append("开通会员即表示同意")
            withLink(
                LinkAnnotation.Clickable("SERVICE", TextLinkStyles(linkStyle)) {
                    onClickLink(AgreementType.SERVICE)
                }
            ) {
                append("《会员服务协议》")
            }
            // Returning from the builder lambda ends the string here. With checked false only the
            // service link is built; true appends the renewal link.
            if (!checked) return@buildAnnotatedString
            withLink(
                LinkAnnotation.Clickable("RENEWAL", TextLinkStyles(linkStyle)) {
                    onClickLink(AgreementType.RENEWAL)
                }
            ) {
                append("《续费协议》")
            }
        }
        Text(
            annotatedString,
            modifier = Modifier,
            color = HintTextColor,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
    }
}

@Preview
@Composable
fun VipAgreementPreview() {
    Column {
        VipAgreement(false, {})
        VerticalSpacer(5.dp)
        // The second row starts checked and shows both links.
        VipAgreement(true, {}, rememberVipAgreementState(true))
    }
}
