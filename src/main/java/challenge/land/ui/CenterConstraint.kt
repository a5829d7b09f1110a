/*
 * Pins an element to the parent's start edge, not its horizontal centre, centres it vertically and
 * wraps its width.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.centerVerticallyTo(p1.parent)
        p1.width = Dimension.wrapContent
    }
}
