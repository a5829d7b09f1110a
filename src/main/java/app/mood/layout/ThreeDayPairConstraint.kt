/*
 * Places a composable directly after the first reference's end with no margin and 19 dp below the
 * second reference's bottom, so it is tied to two other elements at once.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ThreeDayPairConstraint(private val first: ConstrainedLayoutReference, private val second: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 6: both margins take their defaults
        scope.start.linkTo(first.end)
        scope.top.linkTo(second.bottom, Dp(19f))
    }
}
