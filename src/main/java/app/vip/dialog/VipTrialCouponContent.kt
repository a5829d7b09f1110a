/*
 * Lays out the trial-coupon dialog as a centered column: a close icon, a coupon card with a title
 * and a countdown caption, then an upgrade button. The whole content fades in and out with the
 * shared fade transitions, and the button also fades in on its own later. It holds no state; the
 * two callbacks run only on taps.
 */
package app.vip.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import com.valmevik.todolist.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import theme.TextPrimary

/**
 * Content of VipTrialCouponDialog (written from its caller; the tree had the resources but not the
 * composable): coupon card (background_coupon) with the trial-coupon title, the countdown caption on
 * background_countdown_trial, the upgrade button (vip_button_bg) and the grey close icon (vip_close),
 * the same parts the discount-coupon dialog uses. Upgrading only opens the paywall; it grants nothing.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun showDialogContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onCloseClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scope receiver makes animateEnterExit available below and ties those animations to the
    // caller's AnimatedVisibility.
    with(animatedVisibilityScope) {
        Box(
            modifier = modifier.animateEnterExit(enter = fadeInTransition, exit = fadeOutTransition),
            contentAlignment = Alignment.Center
        ) {
            // Centers its children horizontally, except the close icon, which aligns itself to the
            // end.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Aligned to the column's end, 24dp in from it; the tint draws the icon light grey
                // whatever its own colors, and it has no content description.
                Image(
                    painterResource(R.drawable.vip_close),
                    null,
                    Modifier
                        .align(Alignment.End)
                        .padding(end = 24.dp)
                        .size(24.dp)
                        .noRippleClickable { onCloseClick() },
                    colorFilter = ColorFilter.tint(Color.LightGray)
                )
                VerticalSpacer(9.dp)
                // The card is 300dp wide and as tall as its inner column; the coupon drawable
                // stretches to that size.
                Box(
                    Modifier.width(300.dp).drawDrawableResource(LocalContext.current, R.drawable.background_coupon),
                    contentAlignment = Alignment.Center
                ) {
                    // Padding sets the card's inner margins; the drawable behind covers them too.
                    Column(
                        Modifier.padding(vertical = 24.dp, horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.vip_trial_coupon_title),
                            style = TextStyle(color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        )
                        VerticalSpacer(12.dp)
                        // The background comes before the padding in the chain, so it covers the
                        // caption plus 12dp on each side and 4dp above and below.
                        Box(
                            Modifier
                                .drawDrawableResource(LocalContext.current, R.drawable.background_countdown_trial)
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.vip_trial_coupon_countdown),
                                color = Color(0xFFDB5752),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                VerticalSpacer(16.dp)
                // Its own enter fade lasts 200ms after a 500ms delay, so the button appears half a
                // second after the dialog starts entering; ExitTransition.None leaves its exit to
                // the parent's fade. Background and click come before padding, so the whole padded
                // area is drawn and tappable.
                Box(
                    Modifier
                        .animateEnterExit(enter = fadeIn(tween(200, 500, LinearEasing)), exit = ExitTransition.None)
                        .drawDrawableResource(LocalContext.current, R.drawable.vip_button_bg)
                        .noRippleClickable { onUpgradeClick() }
                        .padding(horizontal = 48.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Same style as the coupon title.
                    Text(
                        text = stringResource(R.string.vip_trial_coupon_button),
                        style = TextStyle(color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}
