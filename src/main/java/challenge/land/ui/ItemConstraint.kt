/*
 * Places an element directly before a referenced element, aligned to the parent's top, then shifts
 * it up and left by scaled offsets.
 */
package challenge.land.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ItemConstraint(val item: ConstrainedLayoutReference, val scale: Float) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(anchor = item.start)
        p1.top.linkTo(p1.parent.top)
        // Both offsets grow linearly with scale, so at 0.5 the shift is -50dp by -30dp.
        p1.translationX = (-100).dp * scale
        p1.translationY = (-60).dp * scale
    }
}
