/*
 * A single shared instance gives a title element a fixed 131 by 93 dp size, anchored to the
 * parent's top edge and 24 dp in from its start.
 */
package dateview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ShareTemplate2TitleConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(131.dp)
            height = Dimension.value(93.dp)
            start.linkTo(parent.start, 24.dp)
            top.linkTo(parent.top)
        }
    }
}
