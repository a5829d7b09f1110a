package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenThreeSecondCardConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            // Each value is multiplied by scale: 249 / 1.5 = 166 dp, 373.5 / 1.5 = 249 dp, and
            // 58.5 / 1.5 = 39 dp.
            constrainAs.l0(h((249f / 1.5f).dp * scale))
            constrainAs.X(g("166:216"))
            constrainAs.H().a(constrainAs.x().n(), (373.5f / 1.5f).dp * scale)
            constrainAs.F().a(constrainAs.x().l(), (58.5f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
