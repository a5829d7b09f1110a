/*
 * Constrains a composable to the parent's start edge with no explicit margin and 13 dp below the
 * bottom of the referenced element, serving as its ConstrainScope block.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ChainedStartConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // mask 4: only the second margin takes its default
        scope.top.linkTo(ref.bottom, Dp(13f))
    }
}
