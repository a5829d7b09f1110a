/*
 * After a 3000 ms wait, moves an IntOffset animatable over 100 ms to a target built from the
 * current lifeCount and a fixed 50 dp drop.
 */
package challenge.land.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState

private suspend fun ChallengeDialogOffsetAnimation(
    offset: Animatable<IntOffset, *>,
    density: Density,
    lifeCount: MutableState<Int>
) {
    // x is the negated lifeCount value taken as pixels; y converts 50 dp with the given density
    // and truncates it, so a density of 2.0 gives 100.
    val offsetToValue = IntOffset(
        x = -lifeCount.value,
        y = with(density) { 50.dp.toPx() }.toInt()
    )
    offset.animateTo(
        targetValue = offsetToValue,
        animationSpec = tween(
            durationMillis = 100,
            delayMillis = 3000,
            easing = LinearOutSlowInEasing
        )
    )
}
