/*
 * Pins an element to the parent's top-start corner and lifts it by 30dp times scale, for example
 * 15dp at 0.5.
 */
package challenge.land.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class OffsetConstraint(val scale: Float) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.top.linkTo(p1.parent.top)
        p1.translationY = (-30).dp * scale
    }
}
