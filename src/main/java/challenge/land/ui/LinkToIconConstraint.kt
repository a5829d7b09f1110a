/*
 * Constraint lambda that stretches an element vertically between icon and label: its top is 30 dp
 * below the icon and its bottom meets the label's top.
 */
package challenge.land.ui

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

private class LinkToIconConstraint(
    private val icon: ConstrainedLayoutReference,
    private val label: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(icon.bottom, Dp(30f))
            bottom.linkTo(label.top)
            width = Dimension.matchParent
            // fillToConstraints makes the height exactly the gap left between those two links.
            height = Dimension.fillToConstraints
        }
    }
}
