/*
 * Places an element at 333dp times scale wide, centered horizontally, with a top margin from the
 * parent.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenOneHeroConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            constrainAs.width = value(333.dp * scale)
            // With the width fixed, height is width × 266 / 333, so at scale 1 the element is
            // 333dp by 266dp.
            constrainAs.height = ratio("333:266")
            // At scale 1 the margin is 198dp, and at 1.5 it is 297dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (297f / 1.5f).dp * scale)
            constrainAs.centerHorizontallyTo(constrainAs.parent)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
