/*
 * Anchors a composable flush to the parent's top-start corner with no margins. It is stateless and
 * shared.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope

object ParentCenterConstraint2 : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

}
