/*
 * Pins a composable's top and start edges to the parent's top and start, giving neither link an
 * explicit margin.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope

object ParentCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 6: both margins take their defaults
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
