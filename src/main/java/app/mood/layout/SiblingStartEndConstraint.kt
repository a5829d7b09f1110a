/*
 * Pins a composable's end 19 dp inside the parent's end edge. Linking both its top and bottom to
 * the sibling centers it vertically on that sibling.
 */
package app.mood.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SiblingStartEndConstraint(
    private val sibling: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 19.dp)
        scope.top.linkTo(sibling.top)
        scope.bottom.linkTo(sibling.bottom)
    }

}
