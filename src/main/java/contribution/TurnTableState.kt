package contribution

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import app.log.LogUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Stable
class TurnTableState(
    val rewards: List<TurnTableReward>
) {

    /**
     * Wheel angle in degrees, starting at 0.
     */
    private val rotation = Animatable(0f)

    // Duration of one full turn while spinning
    private val durationMillis = 800L

    private val _spinEventFlow = MutableSharedFlow<TurnTableEvent>()
    val spinEventFlow = _spinEventFlow.asSharedFlow()

    val currentAngle: Float
        get() = rotation.value

    val isSpinning: Boolean
        get() = rotation.isRunning

    suspend fun resetRotation() {
        rotation.snapTo(0f)
    }

    suspend fun spin() {
        // Also true while stopAtPosition is animating, so spin never interrupts a stop.
        if (isSpinning) {
            return
        }
        // Loops 0→360 every 800 ms and never completes on its own. It keeps suspending until
        // cancelled or until another animateTo on rotation takes over.
        rotation.animateTo(
            targetValue = 360f ,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis.toInt(), easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(0)
            )
        )
    }

    suspend fun stopAtPosition(position: Int) {
        // An index outside rewards snaps the wheel back to 0 instead of stopping on a sector.
        if (position < 0 || position >= rewards.size) {
            // 恢复原来的角度
            resetRotation()
            return
        }

        val currentRotation = rotation.value

        // One extra full turn plus the angle that brings [position] under the pointer
        val offset = 360 - position  * 1f / rewards.size * 360f
        val willFinalRotation = 360f + offset
        LogUtils.logVerboseWithTag("INAN_CONTRIBUTION","TurnTable stop: position=$position, current=$currentRotation, offset=$offset, final=$willFinalRotation")

        // Replaces the running spin and eases from the current angle to the target.
        rotation.animateTo(
            targetValue = willFinalRotation,
            animationSpec = tween(durationMillis = 1200 , easing = FastOutSlowInEasing)
        )
    }
}
