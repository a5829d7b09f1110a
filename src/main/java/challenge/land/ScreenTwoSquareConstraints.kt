/*
 * Places a square centered horizontally below the parent's top, with every length multiplied by
 * scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenTwoSquareConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            constrainAs.width = value(333.dp * scale)
            // The 1:1 ratio gives a 333dp square at scale 1.
            constrainAs.height = ratio("1:1")
            // At scale 1 the top margin is 147dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (220.5f / 1.5f).dp * scale)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
