package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenTwoSquareConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            constrainAs.l0(h(333.dp * scale))
            constrainAs.X(g("1:1"))
            // 333 dp is used undivided, while this offset is 220.5 / 1.5 = 147 dp. Both are
            // multiplied by scale.
            constrainAs.H().a(constrainAs.x().n(), (220.5f / 1.5f).dp * scale)
            constrainAs.g(constrainAs.x())
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
