/*
 * Gives a button press feedback on its scale: it shrinks to 0.95 over 100 ms, runs onClick, then
 * grows back to 1 over 100 ms.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun ContinueButtonAnimation(
    scale: Animatable<Float, AnimationVector1D>,
    onClick: () -> Unit
) {
    // 缩小
    scale.animateTo(
        targetValue = 0.95f,
        animationSpec = tween(100)
    )
    // animateTo suspends, so onClick runs only after the shrink finishes and is skipped if the
    // coroutine is cancelled first.
    onClick()
    // 恢复
    scale.animateTo(
        targetValue = 1f,
        animationSpec = tween(100)
    )
}
