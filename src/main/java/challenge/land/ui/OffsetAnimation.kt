/*
 * Moves a DpOffset animatable in two legs, one after the other: first to (0, -108 dp), then to a
 * point computed from the dialog's anchor bounds. Each animateTo suspends, so the second leg only
 * begins after the first has finished.
 */
package challenge.land.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

internal class OffsetAnimation(private val animatable: Animatable<DpOffset, AnimationVector2D>, private val density: Density, private val sizeDp: Int, private val heightDp: Int, private val dialog: ZaldeTorClockSuccessDialog) {

    suspend operator fun invoke() {
        // A 1150 ms delay plus 150 ms of movement, so this leg ends 1300 ms into the call.
        animatable.animateTo(
            targetValue = DpOffset(0.dp, (-108).dp),
            animationSpec = tween(150, 1150, LinearEasing)
        )

        // Center the element on the anchor's bottom-left corner
        val positionX = with(density) { ZaldeTorClockSuccessDialog.getAnchorBounds(dialog).left.toDp() } - sizeDp.dp / 2
        // The bounds are read only after the first leg, in pixels, and converted to dp. For
        // example, left 300 px at density 2 gives 150 dp, and with sizeDp 40 positionX becomes 130
        // dp.
        val positionY = with(density) { ZaldeTorClockSuccessDialog.getAnchorBounds(dialog).bottom.toDp() } - heightDp.dp / 2

        // Waits 750 ms after the first leg, then moves for 200 ms.
        animatable.animateTo(
            targetValue = DpOffset(positionX, positionY),
            animationSpec = tween(
                durationMillis = 200,
                delayMillis = 750,
                easing = LinearEasing
            )
        )
    }
}
