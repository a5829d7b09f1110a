/*
 * Draws two Lottie animations for a dialog: one that loops without end, and a second that starts
 * playing only after a short delay. A remembered boolean, switched on by a launched coroutine,
 * gates the second animation, and the object's helpers read and write it. The object's lambda
 * exposes the private content to callers.
 */
package app.vip.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

object VipDialogComposables {

    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    fun isVisible(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Holds the private composable so code outside this file can embed the dialog content.
     */
    val vipDialogLambda: @Composable () -> Unit = {
        VipDialogContent()
    }
}

@Composable
private fun VipDialogContent() {
    val starComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("anim/user/vip/【json】小礼花.json")
    )
    // IterateForever repeats with no end, and layoutId tags the animation so a parent layout can
    // place it by id.
    LottieAnimation(
        composition = starComposition,
        iterations = LottieConstants.IterateForever,
        modifier = Modifier.layoutId("star")
    )
    // Remembered so the flag survives recomposition; it starts false, so the circle is laid out
    // but paused.
    val circleVisible = remember { mutableStateOf(false) }
    // Start the circle animation shortly after the content appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the content enters composition; after 200 ms it sets
        // the flag, which triggers recomposition.
        delay(200)
        VipDialogComposables.setVisible(circleVisible, true)
    }
    val circleComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("anim/user/contribution/【json】光圈（全屏）.json")
    )
    // The flag is read on each recomposition, so this is paused for the first 200 ms and plays
    // afterwards.
    LottieAnimation(
        composition = circleComposition,
        isPlaying = VipDialogComposables.isVisible(circleVisible),
        modifier = Modifier.layoutId("circle")
    )
}
