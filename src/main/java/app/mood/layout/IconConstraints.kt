package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class IconConstraints(
    private val it: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Both anchors read from the same reference; only the second is offset, by 17.
     */
    override fun invoke(createRef: ConstrainScope) {
        createRef.start.linkTo(it.end)
        createRef.top.linkTo(it.bottom, Dp(17f))
    }
}
