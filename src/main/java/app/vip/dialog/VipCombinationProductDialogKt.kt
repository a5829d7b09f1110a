/*
 * Draws the body of a VIP offer dialog: a small tinted tappable image near the top right, two
 * looping Lottie animations layered in one tappable box, and a bouncing offer button with a
 * countdown badge. The countdown lives in remembered state, starting as endTimeMillis minus the
 * current clock. A launched effect refreshes it each second while it is positive. Taps on the
 * animations and on the button both call onActionClick, and only the top-right image calls
 * onBannerClick.
 */
package app.vip.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R
import com.valmevik.todolist.user.vip.VipHelper
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import app.ui.components.drawDrawableResource
import theme.BaseTextStyle
import effects.bounceAnimation
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * endTimeMillis is an absolute wall-clock deadline, since it is compared directly against
 * System.currentTimeMillis().
 */
@Composable
fun DialogContent(
    endTimeMillis: Long,
    onActionClick: () -> Unit,
    onBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 50dp y-offset moves the image down without changing layout, so it overlaps the
            // spacer and the animation below it. Align End with 22dp end padding keeps it 22dp in
            // from the right edge.
            Image(
                painter = painterResource(id = R.drawable.img_vip_combination_product_withdraw),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 50.dp)
                    .padding(end = 22.dp)
                    .size(24.dp)
                    .align(Alignment.End)
                    .alpha(1f)
                    .noRippleClickable(onClick = onBannerClick),
                colorFilter = ColorFilter.tint(Color.LightGray),
            )
            VerticalSpacer(9.dp)
            // Both animations share this box, so the second is drawn on top of the first. Any tap
            // on the box, including empty animation area, goes to onActionClick.
            Box(
                modifier = Modifier.noRippleClickable(onClick = onActionClick),
            ) {
                val anim1 by rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/主弹窗.json"))
                LottieAnimation(
                    composition = anim1,
                    modifier = Modifier.size(375.dp, 640.dp),
                    iterations = LottieConstants.IterateForever
                )
                // Aligned TopCenter and shifted up 60dp, this animation's top sits 60dp above the
                // main animation's top.
                val anim2 by rememberLottieComposition(LottieCompositionSpec.Asset("anim/user/vip/礼花.json"))
                LottieAnimation(
                    composition = anim2,
                    modifier = Modifier
                        .offset(y = (-60).dp)
                        .size(375.dp, 375.dp)
                        .align(Alignment.TopCenter),
                    iterations = LottieConstants.IterateForever
                )
            }
            // remember has no key, so the initial value is computed only on first composition and
            // afterwards changes only through the ticker below.
            val remainingMillis = remember { mutableStateOf(endTimeMillis - System.currentTimeMillis()) }
            // When the value reaches zero or less, this branch leaves composition and the effect
            // is cancelled, so ticking stops. For example, a deadline 2,500ms away gives about
            // 2500, 1500, 500, then -500 at the fourth tick, which ends the effect and leaves -500
            // as the last value.
            if (remainingMillis.value > 0) {
                LaunchedEffect(endTimeMillis) {
                    // Refresh the remaining time every second, starting right away
                    ticker(1000L, 0L).consumeAsFlow().collectLatest {
                        remainingMillis.value = endTimeMillis - System.currentTimeMillis()
                    }
                }
            }
            // The -60dp offset pulls the button up over the bottom of the animation.
            // bounceAnimation wraps both the image and the badge, so they move together.
            Box(
                modifier = Modifier
                    .offset(y = (-60).dp)
                    .fillMaxWidth()
                    .noRippleClickable(onClick = onActionClick)
                    .bounceAnimation(),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_btn_vip_special_offer_v2),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .size(205.dp, 58.dp)
                        .align(Alignment.TopCenter)
                )
                // The badge starts a fixed 193dp from the box's left edge rather than being placed
                // relative to the centered button. The padding after the background sets its inner
                // spacing.
                Box(
                    modifier = Modifier
                        .padding(start = 193.dp)
                        .height(24.dp)
                        .drawDrawableResource(LocalContext.current, R.drawable.bg_shape_ff8e3b_radius_8)
                        .padding(start = 18.dp, end = 24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Milliseconds become fractional seconds here, for example 90,500ms gives
                    // 90.5.
                    Text(
                        text = VipHelper.formatCountdown(
                            LocalContext.current,
                            remainingMillis.value.toDouble() / 1000,
                        ),
                        style = BaseTextStyle.copy(
                            color = Color.White,
                            fontSize = 12.sp
                        ),
                    )
                }
            }
        }
    }
}
