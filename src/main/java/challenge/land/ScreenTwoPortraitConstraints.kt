package challenge.land

import A2.C_2
import A2.h_2
import A2.i_2
import androidx.compose.ui.unit.dp

class ScreenTwoPortraitConstraints(private val scale: Float, private val ref: i_2) : (h_2) -> Unit {
    
    fun applyConstraints(constrainAs: h_2) {
        with(C_2.a_5) {
            constrainAs.l0(h(133.dp * scale))
            constrainAs.X(g("133:200"))
            // Anchored to ref, which is fixed at construction rather than passed per call.
            constrainAs.s().a(ref.g())
            // The offset is 267 / 1.5 = 178 dp times scale, while the 133 dp size above is used
            // undivided.
            constrainAs.F().a(constrainAs.x().l(), (267f / 1.5f).dp * scale)
        }
    }
    
    override fun invoke(p1: h_2) = applyConstraints(p1)
}
