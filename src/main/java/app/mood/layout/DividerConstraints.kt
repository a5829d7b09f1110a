/*
 * Places an element 7 dp after dayRef's end and links both its top and bottom to dayRef's, which
 * centers it vertically on that reference.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class DividerConstraints(
    private val dayRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dayRef.top)
        scope.bottom.linkTo(dayRef.bottom)
        scope.start.linkTo(dayRef.end, Dp(7f))
    }
}
