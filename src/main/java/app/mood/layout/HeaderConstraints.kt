/*
 * Aligns an element's end with endRef's end using a -1 dp margin, and places its top directly
 * against topRef's bottom with no gap.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class HeaderConstraints(
    private val endRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(endRef.end, Dp(-1f))
        scope.top.linkTo(topRef.bottom)
    }
}
