package challenge.land.ui

import A2.C_2
import A2.K_2
import A2.h_2
import A2.i_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private class AvatarConstraintBlock(
    private val avatar: i_2,
    private val progress: Animatable<Float, AnimationVector1D>,
) : (h_2) -> Unit {
    /**
     * progress.value is read on every call, so W and the h0 argument track the animation while it
     * runs. The 15f and 0f values are passed with it.
     */
    override fun invoke(constrainAs: h_2) {
        with(constrainAs) {
            K_2.a_2.a(s(), avatar.n(), u2.h_2.g(25f), 0f, 4, null)
            l0(C_2.a_5.b())
            W(progress.value)
            h0(u2.i_2.I(u2.h_2.g(15f), u2.h_2.g(0f), progress.value))
        }
    }
}
