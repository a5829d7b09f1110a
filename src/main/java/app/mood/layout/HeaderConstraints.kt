package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class HeaderConstraints(
    private val it: ConstrainedLayoutReference,
    private val it2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The offset of -1 is the only negative offset among these constraints.
     */
    override fun invoke(createRef: ConstrainScope) {
        createRef.end.linkTo(it.end, Dp(-1f))
        createRef.top.linkTo(it2.bottom)
    }
}
