/*
 * Launches the result animation only when the shared flag is true. Each step runs in its own
 * coroutine on the caller's scope, so the steps overlap. Two alphas fade to zero over 500 ms
 * alongside two helper animations. A further value fades after a half-second wait and then reports
 * completion. An offset eases toward half the gap between the tracked rectangle's center and the
 * visible area's center.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import app.log.LogUtils
import app.ui.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.ResultAnimSequence(
    flagState: MutableState<Boolean>,
    hideAlpha: Animatable<Float, AnimationVector1D>,
    resetAlpha: Animatable<Float, AnimationVector1D>,
    resetAlphaA: Animatable<Float, AnimationVector1D>,
    resetAlphaB: Animatable<Float, AnimationVector1D>,
    thenAnimatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
    centerOffset: Animatable<Float, AnimationVector1D>,
    quadrantState: MutableState<Rect>
) {
    // Nothing is launched unless flagState is true.
    if (!flagState.value) return
    launch { delayedHideAnimation(hideAlpha) }
    launch { resetAlphaAnimation(resetAlpha) }
    launch { resetAlphaA.animateTo(0.0f, tween(500)) }
    launch { resetAlphaB.animateTo(0.0f, tween(500)) }
    // onFinished waits only for this coroutine: a 500 ms delay plus 833 ms (5000 / 6 in integer
    // division), about 1.33 s, whatever the others are doing.
    launch {
        delay(500)
        thenAnimatable.animateTo(0f, tween(5000 / 6, easing = LinearOutSlowInEasing))
        onFinished()
    }
    launch {
        delay(100)
        val y = quadrantState.value.center.y
        // For example, a center y of 900 and a visible center of 500 give a target of 200.
        val targetValue =
            (y - AppState.visibleRect.centerY()) / 2f
        LogUtils.logInfoWithTag(
            tag = "V_450",
            message =
            "quadrantBoundsInWindow.center.y=$y, GlobalParameter.quadrantGlobalBounds.centerY()=${AppState.visibleRect.centerY()}" +
                    "targetValue=$targetValue"
        )
        centerOffset.animateTo(targetValue, tween(533, easing = LinearOutSlowInEasing))
    }
}
