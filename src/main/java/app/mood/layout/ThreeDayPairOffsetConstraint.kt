/*
 * Places a composable 12 dp after the first reference's end and 19 dp below the second reference's
 * bottom, so its position depends on both references passed to the constructor.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ThreeDayPairOffsetConstraint(private val first: ConstrainedLayoutReference, private val second: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 4: only the second margin takes its default
        scope.start.linkTo(first.end, Dp(12f))
        scope.top.linkTo(second.bottom, Dp(19f))
    }
}
