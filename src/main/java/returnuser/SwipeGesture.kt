package returnuser

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

/**
 * Where a swipe on the discount tips stands: nothing touched, or a finger moving with the total
 * offset it has travelled so far.
 */
sealed interface DragState {
    data object Idle : DragState
    data class Dragging(val offsetX: Float, val offsetY: Float) : DragState
}

/**
 * Watches gestures forever; each time a pointer travels farther than threshold (in px, either
 * axis) before it is lifted, onSwipe runs once for that gesture.
 */
suspend fun PointerInputScope.awaitSwipe(threshold: Float, onSwipe: () -> Unit) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var dx = 0f
        var dy = 0f
        var swiped = false
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) break
            val delta = change.positionChange()
            dx += delta.x
            dy += delta.y
            if (!swiped && (abs(dx) > threshold || abs(dy) > threshold)) {
                swiped = true
                change.consume()
                onSwipe()
            }
        }
    }
}

/** Puts the drag back to Idle, so the tips return to their resting place. */
fun resetDragState(dragState: MutableState<DragState>) {
    dragState.value = DragState.Idle
}
