/*
 * Builds the focus-privilege purchase sheet in Compose. showDialogContent puts the unlock screen
 * inside BottomSheetContainer, which draws a white panel with rounded top corners and a close
 * image over its top-right corner. The close image and the inner screen both report dismissal
 * through the same dismissDialog callback. The chosen payment method goes straight on to
 * onPayClick.
 */
package focus.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.vip.PaymentViewGroup
import focus.dialogs.UnlockFocusFuncScreen
import product.FocusCardModel
import product.Product
import user.vip.VipPriceHelper

@Composable
fun BottomSheetContainer(
    onRequestDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // The 17dp top inset lets the 34dp close image, aligned to the outer box's top end,
        // straddle the panel's edge. The image spans 0 to 34dp and the panel starts at 17dp, so
        // half of the image sits above the panel and half on it.
        Box(
            modifier = Modifier
                .padding(top = 17.dp)
                .fillMaxWidth()
                .background(
                    Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
        ) {
            content()
        }
        // The image has no content description, and tapping it through noRippleClickable calls
        // onRequestDismiss.
        Image(
            painter = painterResource(id = R.drawable.close_dialog),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable { onRequestDismiss() })
    }
}

@Composable
private fun DialogContent(
    product: Product?,
    focusCard: FocusCardModel?,
    onRequestDismiss: () -> Unit,
    onPay: (PaymentViewGroup.PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    // When product is null nothing is composed here, so the sheet shows only the empty white panel
    // and the close image. A null focusCard is passed on as it is.
    if (product != null) {
        UnlockFocusFuncScreen(
            product = product,
            focusCard = focusCard,
            onPurchase = onPay,
            onRequestDismiss = onRequestDismiss
        )
    }
}

@Composable
private fun OrderContent(product: Product, onPay: (PaymentViewGroup.PaymentMethod) -> Unit, modifier: Modifier) {
    Column(modifier) {
        var checked by mutableStateOf(true)
        var paymentMethod by mutableStateOf(PaymentViewGroup.PaymentMethod.ALI)
        // Taps do nothing while checked is false. The state starts as checked, with ALI as the
        // method.
        val submit = {
            if (checked) {
                onPay(paymentMethod)
            }
        }
        Button(onClick = submit) {
            Text("支付" + VipPriceHelper.formatWhole(product.salePrice.toDouble()))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
        }
    }
}

/**
 * The purchase sheet of FocusPrivilegePurchaseDialog: the product and the focus card in the bottom
 * sheet with its close button.
 */
@Composable
fun showDialogContent(
    privilege: FocusCardModel?,
    product: Product?,
    dismissDialog: () -> Unit,
    onPayClick: (PaymentViewGroup.PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetContainer(onRequestDismiss = dismissDialog, modifier = modifier) {
        // The arguments are positional: product comes first and privilege becomes focusCard, which
        // swaps the order that showDialogContent receives them in.
        DialogContent(product, privilege, dismissDialog, onPayClick)
    }
}
