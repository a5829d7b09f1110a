package vip.education

import app.ui.UserEventReporter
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.components.drawDrawableResource
import model.EducationDialogState
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import app.compose.DesignCanvas

@Composable
fun DialogContent(
    state: EducationDialogState,
    onDismiss: () -> Unit,
    onChoose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(Unit) {
        UserEventReporter.onEvent("Education_Popup_Show")
    }
    DesignCanvas {
        ConstraintLayout(
            modifier = modifier,
        ) {
            // 进入时淡入，目标状态立即设为可见
            val visibleState = remember {
                MutableTransitionState(false).apply { targetState = true }
            }
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(tween(200, 200, LinearEasing)),
                exit = ExitTransition.None
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                )
            }

            /*弹窗背景*/
            val background = createRef()
            Image(
                painter = painterResource(2131232052),
                contentDescription = null,
                modifier = Modifier.constrainAs(background) {
                    width = Dimension.value(320.dp)
                    height = Dimension.value(500.dp)
                    centerTo(parent)
                }
            )

            /*按钮*/
            val button = createRef()
            Box(
                modifier = Modifier
                    .constrainAs(button) {
                        width = Dimension.value(200.dp)
                        height = Dimension.value(51.dp)
                        top.linkTo(background.top, 415.dp)
                        centerHorizontallyTo(parent)
                    }
                    .drawDrawableResource(LocalContext.current, 2131231633)
                    .noRippleClickable {
                        UserEventReporter.onEvent("Education_Popup_Click", mapOf("choose" to ""))
                        onChoose()
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    text = "",
                    modifier = Modifier.padding(top = 15.dp),
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    fontWeight = FontWeight.Bold
                )
            }

            /*关闭按钮*/
            val close = createRef()
            Image(
                painter = painterResource(2131232575),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(close) {
                        width = Dimension.value(32.dp)
                        height = Dimension.value(32.dp)
                        centerHorizontallyTo(parent)
                        top.linkTo(button.bottom, 25.dp)
                    }
                    .noRippleClickable {
                        UserEventReporter.onEvent("Education_Popup_Click", mapOf("choose" to ""))
                        onDismiss()
                    }
            )

            val lottie = createRef()
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset(""))
            LottieAnimation(
                composition,
                modifier = Modifier.constrainAs(lottie) {
                    width = Dimension.value(97.dp)
                    height = Dimension.value(97.dp)
                    end.linkTo(button.end)
                    top.linkTo(button.top)
                },
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
