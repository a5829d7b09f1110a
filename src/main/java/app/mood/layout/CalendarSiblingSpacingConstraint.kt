/*
 * Puts a composable just before the first reference, with its end 8 dp short of that reference's
 * start. Its bottom sits 1 dp above the second reference's bottom.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarSiblingSpacingConstraint(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(first.start, margin = 8.dp)
        scope.bottom.linkTo(second.bottom, margin = 1.dp)
    }

}
