/*
 * Places an element centered horizontally, offset from the parent's top, with sizes multiplied by
 * scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenThreeCardConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            // At scale 1 the width is 150dp, and the 150:166 ratio makes the height 166dp.
            constrainAs.width = value((225f / 1.5f).dp * scale)
            constrainAs.height = ratio("150:166")
            // At scale 1 the top margin is 180dp, and at 1.5 it is 270dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (270f / 1.5f).dp * scale)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
