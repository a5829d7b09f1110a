/*
 * Constrains an element to wrap its content width, sit 48 dp below the top of itemRef, and stay
 * between the parent's start and end with 20 dp insets on each side.
 */
package dateview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ShareTemplate2ItemConstraint(val itemRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            top.linkTo(itemRef.top, 48.dp)
            end.linkTo(parent.end, 20.dp)
            start.linkTo(parent.start, 20.dp)
        }
    }
}
