/*
 * Places an element 2 dp below dayRef's top and 6 dp after dividerRef's end, so it sits right of
 * the divider near the day's top edge.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class MonthConstraints(
    private val dayRef: ConstrainedLayoutReference,
    private val dividerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dayRef.top, Dp(2f))
        scope.start.linkTo(dividerRef.end, Dp(6f))
    }
}
