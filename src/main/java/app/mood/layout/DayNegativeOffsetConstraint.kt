/*
 * Anchors a composable to the sibling's bottom-start corner using negative margins. These request
 * a start 22 dp before the sibling's start and a top 10 dp above the sibling's bottom, so the two
 * overlap.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DayNegativeOffsetConstraint(
    private val sibling: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(sibling.start, margin = (-22).dp)
        scope.top.linkTo(sibling.bottom, margin = (-10).dp)
    }

}
