/*
 * Places an element by top and start margins from the parent, with every length multiplied by
 * scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenThreeThirdCardConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            // At scale 1 the width is 216dp, and the 216:266 ratio makes the height 266dp.
            constrainAs.width = value((324f / 1.5f).dp * scale)
            constrainAs.height = ratio("216:266")
            // At scale 1 the top margin is 234dp and the start margin is 145dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (351f / 1.5f).dp * scale)
            constrainAs.start.linkTo(constrainAs.parent.start, (217.5f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
