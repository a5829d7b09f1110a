/*
 * Insets a composable 3 dp from the parent's top and 3 dp from its start. As a stateless object,
 * one instance serves every caller.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CalendarTopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 3.dp)
        scope.start.linkTo(scope.parent.start, margin = 3.dp)
    }

}
