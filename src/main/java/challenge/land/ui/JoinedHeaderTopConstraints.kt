/*
 * A constrainAs block that puts an element 20 dp under the reference and stretches it down to the
 * parent's bottom.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class JoinedHeaderTopConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(ref.bottom, margin = 20.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(ref.start)
            end.linkTo(ref.end)
            // Both sizes fill their links: as wide as the reference, and as tall as the space
            // below it.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
