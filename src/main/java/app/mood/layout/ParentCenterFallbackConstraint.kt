/*
 * Links a composable's top and start to the parent's top and start without margins; one shared
 * object serves every use.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope

object ParentCenterFallbackConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 6: both margins take their defaults
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
