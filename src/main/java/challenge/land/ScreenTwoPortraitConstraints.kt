/*
 * Places an element whose bottom lines up with another layout reference, offset from the parent's
 * start, with sizes multiplied by scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

/**
 * The element's bottom edge follows ref's bottom edge, so it moves whenever ref moves.
 */
class ScreenTwoPortraitConstraints(private val scale: Float, private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            constrainAs.width = value(133.dp * scale)
            // At scale 1 the width is 133dp and the height is 200dp.
            constrainAs.height = ratio("133:200")
            // No margin is given, so both bottom edges sit exactly level.
            constrainAs.bottom.linkTo(ref.bottom)
            // At scale 1 the start margin is 178dp.
            constrainAs.start.linkTo(constrainAs.parent.start, (267f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
