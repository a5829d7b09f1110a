/*
 * Starts two coroutines on the receiver scope at the same time: a grow-and-settle pulse on scaleUp
 * and an ease back to 1 on scaleReset, each delayed by index × 100 ms.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.FieldSelectorAnimation(
    scaleUp: Animatable<Float, AnimationVector1D>,
    index: Int,
    scaleReset: Animatable<Float, AnimationVector1D>
) {
    launch { FieldSelectorScaleUp(scaleUp, index) }
    launch { FieldSelectorScaleReset(scaleReset, index) }
}
