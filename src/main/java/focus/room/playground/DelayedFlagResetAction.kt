package focus.room.playground

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

class DelayedFlagResetAction(
    private val flags: MutableTransitionState<Boolean>,
    private val onReset: () -> Unit,
) {
    suspend operator fun invoke() {
        // Mid-transition states also land here, but onReset fires only when both are false.
        if (!flags.currentState || !flags.targetState) {
            // Fully hidden: notify the caller
            if (!flags.currentState && !flags.targetState) {
                onReset()
            }
        } else {
            // Fully shown: hide again after a pause
            delay(2000)
            // Only the target changes; currentState follows as the transition runs.
            flags.targetState = false
        }
    }
}
