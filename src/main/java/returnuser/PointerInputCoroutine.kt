/*
 * Runs swipe detection inside a pointer-input coroutine. It converts a 20 dp threshold to pixels
 * and resets the drag state from the awaitSwipe callback.
 */
package returnuser

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

suspend fun PointerInputScope.pointerInputCoroutine(
    density: Density,
    dragState: MutableState<DragState>
) {
    val swipeThreshold = with(density) { 20.dp.toPx() }
    awaitSwipe(swipeThreshold) {
        resetDragState(dragState)
    }
}
