/*
 * Runs two animations one after the other, because animateTo suspends until it finishes: the stage
 * value eases to 1, then the count rolls up over 800 ms.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.ranges.coerceAtMost

private suspend fun ChallengeDialogCountAnimation(
    stage: Animatable<Float, *>,
    count: Animatable<Int, *>,
    prevCount: Int,
    totalChallengePoint: Int,
    maxPoint: Int
) {
    // The 1650 ms delay plus the 150 ms tween means the count starts about 1800 ms after this
    // call.
    stage.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 150,
            delayMillis = 1650,
            easing = LinearOutSlowInEasing
        )
    )
    // The target is capped at maxPoint, so prevCount 80 plus 30 points with maxPoint 100 animates
    // to 100, not 110.
    count.animateTo(
        targetValue = (prevCount + totalChallengePoint).coerceAtMost(maxPoint),
        animationSpec = tween(
            durationMillis = 800,
            delayMillis = 0,
            easing = LinearOutSlowInEasing
        )
    )
}
