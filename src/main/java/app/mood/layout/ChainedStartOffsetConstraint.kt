/*
 * Places a composable 31 dp in from the parent's start and 28 dp below the referenced element's
 * bottom, serving as the ConstrainScope block for one layout reference.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ChainedStartOffsetConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 4: only the second margin takes its default
        scope.start.linkTo(scope.parent.start, Dp(31f))
        scope.top.linkTo(ref.bottom, Dp(28f))
    }
}
