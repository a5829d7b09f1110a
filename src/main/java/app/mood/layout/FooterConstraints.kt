/*
 * Places an element with its start aligned to ref's start and its top 20 dp below ref's bottom,
 * stacking it under that reference.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class FooterConstraints(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.start)
        scope.top.linkTo(ref.bottom, Dp(20f))
    }
}
