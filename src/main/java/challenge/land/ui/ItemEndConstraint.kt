/*
 * Places an element directly before a referenced element, aligned to the parent's bottom, then
 * shifts it right and down by scaled offsets.
 */
package challenge.land.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ItemEndConstraint(val item: ConstrainedLayoutReference, val scale: Float) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(anchor = item.start)
        p1.bottom.linkTo(p1.parent.bottom)
        // At scale 1 the element moves 67dp right and 130dp down, which can push it past the
        // referenced item.
        p1.translationX = 67.dp * scale
        p1.translationY = 130.dp * scale
    }
}
