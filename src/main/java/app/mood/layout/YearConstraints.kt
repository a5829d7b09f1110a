package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class YearConstraints(
    private val monthRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Two anchors follow monthRef; the other two use scope.parent, with offsets 17 and 6.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(monthRef.bottom)
        scope.start.linkTo(monthRef.start)
        scope.end.linkTo(scope.parent.end, Dp(17f))
        scope.bottom.linkTo(scope.parent.bottom, Dp(6f))
    }
}
