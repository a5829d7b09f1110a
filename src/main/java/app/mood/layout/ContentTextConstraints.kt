/*
 * Constrains an element so its end sits 8 dp before ref's start while its top aligns with
 * extraColors' top, mixing two references.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ContentTextConstraints(
    private val ref: ConstrainedLayoutReference,
    private val extraColors: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(ref.start, Dp(8f))
        scope.top.linkTo(extraColors.top)
    }
}
