/*
 * A reusable constraint block that gives its widget a fixed 170 by 121 dp size and pins its start
 * 12 dp from the parent's start.
 */
package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

object EndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        width = Dimension.value(170.dp)
        height = Dimension.value(121.dp)
        start.linkTo(
            parent.start,
            12.dp
        )
    }
}
