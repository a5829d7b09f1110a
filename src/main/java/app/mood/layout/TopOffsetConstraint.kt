/*
 * Anchors a composable's end 26 dp inside the parent's end and its top 87 dp below the referenced
 * element's bottom, as one ConstrainScope block.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class TopOffsetConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // mask 4: only the second margin takes its default
        scope.end.linkTo(scope.parent.end, Dp(26f))
        scope.top.linkTo(ref.bottom, Dp(87f))
    }
}
