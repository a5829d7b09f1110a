package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenOneHeroConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            constrainAs.l0(h(333.dp * scale))
            constrainAs.X(g("333:266"))
            // The offset is 297 / 1.5 = 198 dp, multiplied by scale. At scale 2 it becomes 396 dp.
            constrainAs.H().a(constrainAs.x().n(), (297f / 1.5f).dp * scale)
            constrainAs.g(constrainAs.x())
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
