/*
 * Pins a card 65dp from the parent's start, centers it vertically, and makes it square at 80% of
 * the parent's width, for use as a constrainAs block.
 */
package challenge.land

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object CardSizeConstraints : Function1<ConstrainScope, Unit> {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 65.dp);
        scope.centerVerticallyTo(scope.parent);
        scope.width = Dimension.percent(0.8F);
        scope.height = Dimension.ratio("1:1");
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope);
    }
}
