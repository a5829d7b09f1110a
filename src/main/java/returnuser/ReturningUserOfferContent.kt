/*
 * Lays out the returning-user offer as a centred column inside a box. The close mark is drawn over
 * the column's top-right corner. The texts come from UserDiscountInfo and the prize row from
 * ReturningPackageInfo. Both clickable areas use noRippleClickable, so neither shows a ripple.
 */
package returnuser

import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.ReturningPackageInfo
import app.domain.UserDiscountInfo
import app.theme2.ColorPalette
import app.ui.components.VerticalSpacer
import app.ui.image.RemoteImage
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R

/**
 * The returning-user offer card: the personal VIP discount, the gift package's prizes and the
 * purchase button. The close mark in the top corner calls onClose; the button calls onPurchase.
 */
@Composable
fun ReturningUserOfferContent(
    reportManager: ReturningPackageInfo,
    offer: UserDiscountInfo,
    onPurchase: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box lets the close image overlap the column. Because the image is declared after the
    // column, it is drawn on top of it.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner spans the full width at a fixed height of 120dp.
            Image(
                painter = painterResource(id = R.drawable.returning_use_banner),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
            )
            VerticalSpacer(height = 12.dp)
            // discountText is the large bold headline; vipText follows it in smaller type.
            Text(
                text = offer.discountText,
                color = ColorPalette.palette01,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(height = 4.dp)
            Text(
                text = offer.vipText,
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // An empty prize list drops both the row and its 16dp spacer.
            if (reportManager.prizeList.isNotEmpty()) {
                VerticalSpacer(height = 16.dp)
                // The row does not scroll. Each prize takes 60dp plus 10dp gaps, so three prizes
                // need 3 × 60 + 2 × 10 = 200dp of width.
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    reportManager.prizeList.forEach { prize ->
                        Column(
                            modifier = Modifier.width(60.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 42dp image is centred in the 60dp container, which leaves (60 −
                            // 42) / 2 = 9dp on each side.
                            RewardContainer(Color(0xFF5AA9D6), true, Modifier.size(60.dp)) {
                                RemoteImage(
                                    prize.coverImg,
                                    null,
                                    Modifier
                                        .size(42.dp)
                                        .align(Alignment.Center)
                                )
                            }
                            VerticalSpacer(height = 3.dp)
                            // The prize title has no line limit, so a long title makes its column
                            // taller.
                            Text(prize.title, color = ColorPalette.palette01, fontSize = 12.sp)
                        }
                    }
                }
            }
            VerticalSpacer(height = 20.dp)
            // A 24dp corner radius on a 48dp-high box gives the button fully rounded ends.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0xFFFF8A3D))
                    .noRippleClickable { onPurchase() },
                contentAlignment = Alignment.Center
            ) {
                // The button's label is the product title itself, not a fixed string.
                Text(
                    text = offer.productTitle,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // When discountTips is empty, both the tip and its 8dp spacer are left out.
            if (offer.discountTips.isNotEmpty()) {
                VerticalSpacer(height = 8.dp)
                Text(
                    text = offer.discountTips,
                    color = ColorPalette.palette01,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Padding comes before size, so the 24dp icon sits 12dp in from the corner. The click
        // modifier comes after size, so only the 24dp icon area takes taps.
        Image(
            painter = painterResource(id = R.drawable.ic_dialog_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .size(24.dp)
                .noRippleClickable { onClose() }
        )
    }
}
