package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenThreeThirdCardConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            // Each value is multiplied by scale: 324 / 1.5 = 216 dp, 351 / 1.5 = 234 dp, and 217.5
            // / 1.5 = 145 dp.
            constrainAs.l0(h((324f / 1.5f).dp * scale))
            constrainAs.X(g("216:266"))
            constrainAs.H().a(constrainAs.x().n(), (351f / 1.5f).dp * scale)
            constrainAs.F().a(constrainAs.x().l(), (217.5f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
