package challenge.land

import A2.C_2
import A2.h_2
import androidx.compose.ui.unit.dp

class ScreenOneSideConstraints(private val scale: Float) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            // Each size is multiplied by scale: 300 / 1.5 = 200 and 237 / 1.5 = 158. 155 is used
            // undivided.
            constrainAs.l0(h((300f / 1.5f).dp * scale))
            constrainAs.X(g("200:266"))
            constrainAs.H().a(constrainAs.x().n(), (237f / 1.5f).dp * scale)
            constrainAs.F().a(constrainAs.x().l(), 155.dp * scale)
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
