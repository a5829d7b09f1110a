package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class WeekdayConstraints(
    private val dayDigitRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Vertical placement comes from scope.x() with offset 19; both other anchors follow
     * dayDigitRef.
     */
    override fun invoke(createRef: ConstrainScope) {
        createRef.end.linkTo(createRef.parent.end, Dp(19f))
        createRef.top.linkTo(dayDigitRef.top)
        createRef.bottom.linkTo(dayDigitRef.bottom)
    }
}
