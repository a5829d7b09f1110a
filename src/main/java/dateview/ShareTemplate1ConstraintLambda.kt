/*
 * Applies ConstraintLayout rules to one element: a fixed 338 by 96 dp size, horizontal centring in
 * the parent, and a top edge tied to itemRef.
 */
package dateview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ShareTemplate1ConstraintLambda(val itemRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        constrainItem(p1)
    }

    fun constrainItem(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.value(338.dp)
            height = Dimension.value(96.dp)
            centerHorizontallyTo(parent)
            // A margin of -30 dp puts this top edge 30 dp above itemRef's bottom, so the two
            // overlap.
            top.linkTo(anchor = itemRef.bottom, margin = (-30).dp)
        }
    }
}
