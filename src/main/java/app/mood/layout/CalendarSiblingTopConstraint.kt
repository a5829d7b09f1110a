/*
 * Stacks a composable 9 dp below the sibling and shares the sibling's start edge, so the two line
 * up in one column.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarSiblingTopConstraint(
    private val sibling: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(sibling.bottom, margin = 9.dp)
        scope.start.linkTo(sibling.start)
    }

}
