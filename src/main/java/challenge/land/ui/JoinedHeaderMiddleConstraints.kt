package challenge.land.ui

import A2.C_2
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class JoinedHeaderMiddleConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = C_2.a_5.b()
            // Only horizontal placement is set, 15dp past ref's end, with no vertical link.
            start.linkTo(ref.end, margin = 15.dp)
        }
    }
}
