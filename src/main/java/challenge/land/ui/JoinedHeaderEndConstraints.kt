/*
 * Supplies a constrainAs block that places the constrained element's start 20 dp after the end of
 * the reference element.
 */
package challenge.land.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class JoinedHeaderEndConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(ref.end, margin = 20.dp)
        }
    }
}
