package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class WeekdayConstraints(
    private val dayDigitRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Horizontal placement comes from scope.parent.end with offset 19; top and bottom follow
     * dayDigitRef.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, Dp(19f))
        scope.top.linkTo(dayDigitRef.top)
        scope.bottom.linkTo(dayDigitRef.bottom)
    }
}
