/*
 * Places a composable 5 dp below the sibling. A negative 13 dp margin requests that its start sit
 * 13 dp before the sibling's end, overlapping the sibling's trailing part.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DayOffsetConstraint(
    private val sibling: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(sibling.end, margin = (-13).dp)
        scope.top.linkTo(sibling.bottom, margin = 5.dp)
    }

}
