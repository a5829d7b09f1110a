/*
 * Places a square centered horizontally below the parent's top, with every length multiplied by
 * scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenThreeSquareConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            // At scale 1 the side is 400dp, since the 1:1 ratio makes the height equal the width.
            constrainAs.width = value((600f / 1.5f).dp * scale)
            constrainAs.height = ratio("1:1")
            // At scale 1 the top margin is 123dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (184.5f / 1.5f).dp * scale)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
