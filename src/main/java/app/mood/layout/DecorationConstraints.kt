package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class DecorationConstraints(
    private val it: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The first anchor comes from createRef.parent, not the reference passed in, with offset 35.
     */
    override fun invoke(createRef: ConstrainScope) {
        createRef.start.linkTo(createRef.parent.start, Dp(35f))
        createRef.top.linkTo(it.bottom, Dp(25f))
    }
}
