package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenThreeCardConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            // Each value is multiplied by scale: 225 / 1.5 = 150 dp, and the offset 270 / 1.5 =
            // 180 dp.
            constrainAs.l0(h((225f / 1.5f).dp * scale))
            constrainAs.X(g("150:166"))
            constrainAs.H().a(constrainAs.x().n(), (270f / 1.5f).dp * scale)
            constrainAs.g(constrainAs.x())
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
