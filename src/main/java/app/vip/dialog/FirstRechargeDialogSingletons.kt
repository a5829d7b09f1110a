/*
 * Provides one shared composable lambda that emits a ring image and two Lottie animations. Each is
 * tagged with a layout id ("ring", "star", "circle") so an enclosing layout can place it by id.
 * The star animation loops, while the circle animation stays paused until a flag flips 200 ms
 * after the lambda first enters composition.
 */
package app.vip.dialog

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object FirstRechargeDialogSingletons {
    /**
     * Every caller composes this same lambda instance, but the remembered flag and the effect
     * below belong to each call site's composition, so each placement gets its own 200 ms delay.
     */
    val ringContent: @Composable () -> Unit = {
        Box(modifier = Modifier.layoutId("ring").clipToBounds(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_vip_first_recharge_ring),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Star animation repeats forever
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("")).value,
            Modifier.layoutId("star"),
            iterations = Int.MAX_VALUE,
        )
        var btnStar5 by remember { mutableStateOf(false) }
        // Circle animation starts playing 200 ms after entering composition
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once per entry into composition. If the content leaves and
            // returns, the flag restarts at false and the delay repeats.
            delay(200)
            btnStar5 = true
        }
        LottieAnimation(
            rememberLottieComposition(LottieCompositionSpec.Asset("")).value,
            Modifier.layoutId("circle"),
            btnStar5,
        )
    }
}
