/*
 * Shows a popup for returning users that offers a discount. DialogContent reports a show event
 * once, then places DialogBody inside DialogContainer. DialogBody uses a ConstraintLayout to
 * position a fading backdrop, a 320×500 background image, a discount button, a close icon and a
 * looping Lottie animation, all measured from the image or the button. Each tap reports an event
 * and then calls the caller's callback. The dialog never dismisses itself.
 */
package returnuser

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.dialog.DialogContainer
import app.theme2.ColorPalette
import app.theme2.ColorPalette.palette01
import app.ui.UserEventReporter
import app.vip.dialog.noRippleClickable
import app.ui.components.drawDrawableResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R

@Composable
fun DialogContent(
    onDiscountClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, this runs once each time the dialog enters composition, so recompositions
    // don't report the show event again.
    LaunchedEffect(Unit) {
        UserEventReporter.reportMap("olduser_active_homepop_show")
    }
    DialogContainer {
        DialogBody(modifier, onDiscountClick, onClose)
    }
}

@Composable
private fun DialogBody(
    modifier: Modifier,
    onDiscountClick: () -> Unit,
    onClose: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Fades the backdrop in once, on first composition
        val backdropState = remember {
            // Starting at false with a target of true makes AnimatedVisibility play the enter
            // fade. remember keeps this state across recompositions, so the fade doesn't restart.
            MutableTransitionState(false).apply { targetState = true }
        }

        // The fade starts after 200ms and lasts 200ms, so the backdrop is fully shown at 400ms. It
        // is declared first, so it draws beneath every later child.
        AnimatedVisibility(
            visibleState = backdropState,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(
                tween(
                    durationMillis = 200,
                    delayMillis = 200,
                    easing = LinearEasing
                )
            ),
            exit = ExitTransition.None
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette.palette14)
            )
        }

        val ref_content = createRef()
        // This image anchors the layout: the button's offset is measured from its top edge.
        Image(
            painter = painterResource(R.drawable.active_user_bg),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref_content) {
                    width = Dimension.value(320.dp)
                    height = Dimension.value(500.dp)
                    centerTo(parent)
                },
        )

        val ref_title = createRef()
        Box(
            modifier = Modifier
                .constrainAs(ref_title) {
                    width = Dimension.value(200.dp)
                    height = Dimension.value(51.dp)
                    // The button spans 415–466dp below the image's top. The close icon then sits
                    // at 466+25 = 491dp and reaches 523dp, so it extends 23dp past the 500dp
                    // image.
                    top.linkTo(ref_content.top, 415.dp)
                    centerHorizontallyTo(parent)
                }
                .drawDrawableResource(LocalContext.current, R.drawable.button_vip_payment_h50)
                .noRippleClickable {
                    // Both the button and the close icon send this event with the same map. The
                    // event is reported before the callback runs.
                    UserEventReporter.reportMap(
                        "olduser_active_homepop_touch",
                        mapOf("choose" to "")
                    )
                    onDiscountClick()
                },
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = "查看我的专属折扣",
                modifier = Modifier
                    .padding(top = 15.dp),
                color = palette01,
                fontSize = LocalDensity.current.run { 17.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            )
        }

        val ref_close = createRef()
        Image(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(
                    ref_close
                ) {
                    width = Dimension.value(32.dp)
                    height = Dimension.value(32.dp)
                    centerHorizontallyTo(parent)
                    top.linkTo(ref_title.bottom, 25.dp)

                }
                .noRippleClickable {
                    UserEventReporter.reportMap(
                        "olduser_active_homepop_touch",
                        mapOf("choose" to "")
                    )
                    onClose()
                }
        )

        val ref_take = createRef()
        // `.value` stays null until the asset is parsed, and the animation draws nothing until
        // then.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("pet/手指引导.json")).value
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(ref_take) {
                    width = Dimension.value(97.dp)
                    height = Dimension.value(97.dp)
                    // Linking the end and top edges to the button's puts this 97dp square on the
                    // button's top-right corner, where it overlaps the button and hangs 46dp below
                    // it. It is declared last, so it draws over the button.
                    end.linkTo(ref_title.end)
                    top.linkTo(ref_title.top)
                },
            iterations = LottieConstants.IterateForever
        )

    }
}
