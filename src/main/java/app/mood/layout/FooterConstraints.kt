package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class FooterConstraints(
    private val it: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only the second anchor carries an offset (20); both read from the same reference.
     */
    override fun invoke(createRef: ConstrainScope) {
        createRef.start.linkTo(it.start)
        createRef.top.linkTo(it.bottom, Dp(20f))
    }
}
