/*
 * Places an element by top and start margins from the parent, with every size multiplied by scale.
 */
package challenge.land

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ScreenOneSideConstraints(private val scale: Float) : (ConstrainScope) -> Unit {
    
    fun applyConstraints(constrainAs: ConstrainScope) {
        with(Dimension) {
            // At scale 1 the width is 200dp, and the 200:266 ratio then gives a 266dp height.
            constrainAs.width = value((300f / 1.5f).dp * scale)
            constrainAs.height = ratio("200:266")
            // At scale 1 the top margin is 158dp and the start margin is 155dp.
            constrainAs.top.linkTo(constrainAs.parent.top, (237f / 1.5f).dp * scale)
            constrainAs.start.linkTo(constrainAs.parent.start, 155.dp * scale)
        }
    }
    
    override fun invoke(p1: ConstrainScope) = applyConstraints(p1)
}
