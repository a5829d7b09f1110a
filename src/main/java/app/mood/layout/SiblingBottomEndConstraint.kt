/*
 * Starts a composable 23 dp in from the parent's start edge. Its top sits 18 dp below the
 * sibling's bottom, so it flows under that sibling.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SiblingBottomEndConstraint(
    private val sibling: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 23.dp)
        scope.top.linkTo(sibling.bottom, margin = 18.dp)
    }

}
