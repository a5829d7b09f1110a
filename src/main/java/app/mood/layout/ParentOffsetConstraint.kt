/*
 * Insets a composable 4 dp from the parent's top and 13 dp from its start. As a stateless object,
 * one instance serves all callers.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentOffsetConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 4.dp)
        scope.start.linkTo(scope.parent.start, margin = 13.dp)
    }

}
