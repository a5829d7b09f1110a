package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenThreeSquareConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            // Each value is multiplied by scale: 600 / 1.5 = 400 dp, and the offset 184.5 / 1.5 =
            // 123 dp.
            constrainAs.l0(h((600f / 1.5f).dp * scale))
            constrainAs.X(g("1:1"))
            constrainAs.H().a(constrainAs.x().n(), (184.5f / 1.5f).dp * scale)
            constrainAs.g(constrainAs.x())
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
