/*
 * Pins an element to the parent's end edge, centres it vertically and lets its width wrap its
 * content.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
        p1.centerVerticallyTo(p1.parent)
        p1.width = Dimension.wrapContent
    }
}
