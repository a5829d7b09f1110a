/*
 * Places an element 10dp after the end of the reference given at construction and centers it
 * vertically in the parent, for use as a constrainAs block.
 */
package challenge.land

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RankBadgeConstraints(private val rankRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {

    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(rankRef.end, 10.dp);
        scope.centerVerticallyTo(scope.parent);
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope);
    }
}
