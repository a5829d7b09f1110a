/*
 * Repeatedly slides a cloud offset to -startX dp with a tween, then snaps it to endX + startX dp
 * so the next pass begins from the far side.
 */
package focus.room.playground

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CloudFlowThirdStep(
    private val offsetX: Animatable<Dp, AnimationVector1D>,
    private val startX: Float,
    private val endX: Float,
) {
    suspend operator fun invoke() {
        var isFirstCycle = true
        while (true) {
            // The opening pass lasts 6000 ms, and each later pass takes its length from
            // randomCloudDuration(). For example, startX 50 and endX 300 give -50 dp, then 350 dp.
            val duration = if (isFirstCycle) 6000 else randomCloudDuration()
            offsetX.animateTo(
                targetValue = -startX.dp,
                animationSpec = tween(duration, easing = LinearOutSlowInEasing)
            )
            isFirstCycle = false
            // Jump back to the far side for the next pass
            offsetX.snapTo(endX.dp + startX.dp)
        }
    }
}
