/*
 * A constrainAs block that puts an element beside the reference, 15 dp after its end.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class JoinedHeaderMiddleConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Width matches the parent, not the gap between the reference and the parent's end.
            width = Dimension.matchParent
            start.linkTo(ref.end, margin = 15.dp)
        }
    }
}
