/*
 * Places a composable 10 dp below the sibling, with its start edge lined up with the sibling's
 * start.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarCenterConstraint(
    private val sibling: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(sibling.start)
        scope.top.linkTo(sibling.bottom, margin = 10.dp)
    }

}
