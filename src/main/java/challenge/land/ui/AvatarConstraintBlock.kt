package challenge.land.ui

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.Dp

private class AvatarConstraintBlock(
    private val avatar: ConstrainedLayoutReference,
    private val progress: Animatable<Float, AnimationVector1D>,
) : (ConstrainScope) -> Unit {
    /**
     * progress.value is read on every call, so alpha and the translationY value track the animation while it
     * runs. The 15f and 0f values are passed with it.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(avatar.top, Dp(25f))
            width = Dimension.matchParent
            alpha = progress.value
            translationY = lerp(Dp(15f), Dp(0f), progress.value)
        }
    }
}
