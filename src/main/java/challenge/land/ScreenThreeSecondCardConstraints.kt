/*
 * Places an element by top and start margins from the parent, with every length multiplied by
 * scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenThreeSecondCardConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            // At scale 1 the width is 166dp, and the 166:216 ratio makes the height 216dp.
            constrainAs.width = value((249f / 1.5f).dp * scale)
            constrainAs.height = ratio("166:216")
            // At scale 1 the top margin is 249dp and the start margin is 39dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (373.5f / 1.5f).dp * scale)
            constrainAs.start.linkTo(constrainAs.parent.start, (58.5f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
