/*
 * Puts an element's start at ref's end and its top 17 dp below ref's bottom, offsetting it
 * diagonally from that reference.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class IconConstraints(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.end)
        scope.top.linkTo(ref.bottom, Dp(17f))
    }
}
