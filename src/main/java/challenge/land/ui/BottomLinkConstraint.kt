/*
 * Pins an element to the parent's end edge and centres it vertically, leaving its width unset.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.ConstrainScope

object BottomLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.end.linkTo(p1.parent.end)
        p1.centerVerticallyTo(p1.parent)
    }
}
