/*
 * Centers a composable vertically in the span from the first reference's top to the second
 * reference's bottom. It also pins the composable's end 21 dp inside the parent's end.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CalendarEndConstraint(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(first.top)
        scope.bottom.linkTo(second.bottom)
        scope.end.linkTo(scope.parent.end, margin = 21.dp)
    }

}
