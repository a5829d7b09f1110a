/*
 * Draws one goods' purchase card from PropsViewModel's state. The amount field writes back through
 * setPropsNum, and the total is recomputed from that text on each composition. The total button
 * passes the goods to buyPetStore, and the cancel text calls onClose.
 */
package pet.props

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * The purchase card of one goods: picture, name, the price for the entered amount (the VIP price
 * for VIP users) and the buy button. An empty amount buys one, as buyPetStore does.
 */
@Composable
fun PropsBuyScreen(goods: PetBaseGoods?, viewModel: PropsViewModel, onClose: () -> Unit) {
    val isVip = viewModel.isVipState.value
    val num = viewModel.propsNumState.value
    val unitPrice = (if (isVip) goods?.vipDiamond else goods?.diamond) ?: 0
    // An amount that is not a number counts as 1. With a unit price of 8, "12" gives 96, an empty
    // field gives 8, and "0" or "000" gives 0. A null price for the user's tier makes the unit
    // price 0.
    val total = unitPrice * (num.toIntOrNull() ?: 1)
    Box(
        modifier = Modifier
            .width(300.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picture prefers icon over cover. The null count hides the number badge.
            PetGoodsIcon(Modifier.size(84.dp, 64.dp), goods?.icon ?: goods?.cover, null, 0f, 84.dp, 64.dp)
            // The name is used when present, then title, then an empty string.
            Text(
                text = goods?.name ?: goods?.title.orEmpty(),
                color = ColorPalette.palette01,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = 8.dp)
            )
            Row(
                modifier = Modifier.padding(top = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(stringResource(id = R.string.pet_props_buy_num), color = ColorPalette.palette01, fontSize = 14.sp)
                // Non-digits are dropped and at most three digits are kept, so the amount stays
                // between 0 and 999. The placeholder from PropsBuyDialogComposables is drawn only
                // while the field is empty, before the field's own content.
                BasicTextField(
                    value = num,
                    onValueChange = { text -> viewModel.setPropsNum(text.filter { it.isDigit() }.take(3)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    textStyle = TextStyle(color = ColorPalette.palette01, fontSize = 16.sp, textAlign = TextAlign.Center),
                    modifier = Modifier
                        .width(64.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFF3F3F3))
                        .padding(vertical = 6.dp),
                    decorationBox = { inner ->
                        if (num.isEmpty()) PropsBuyDialogComposables.textLambda()
                        inner()
                    }
                )
            }
            // The whole pill is the buy button. buyPetStore receives only the goods; this card
            // passes it no amount.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(46.dp)
                    .clip(RoundedCornerShape(23.dp))
                    .background(ColorPalette.palette49)
                    .noRippleClickable { viewModel.buyPetStore(goods) },
                contentAlignment = Alignment.Center
            ) {
                // The button shows the computed total alone, with no unit or label.
                Text(text = "$total", color = ColorPalette.palette01, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            }
            // Cancel only calls onClose; the entered amount stays in the view model.
            Text(
                text = stringResource(id = R.string.cancel),
                color = Color(0xFF9A9BA0),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .noRippleClickable(onClose)
            )
        }
    }
}
