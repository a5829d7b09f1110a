/*
 * Records where a timeline item sits in the root layout each time its layout coordinates are
 * reported. The shared states it fills are the ones the pointer-input code reads when a drag
 * starts.
 */
package timeline.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import app.timeline.mapping.TimelineTodo

class SizeChangedListener(
    private val draggingItemState: TimelineDraggingItemState,
    private val todo: TimelineTodo,
    private val dragCallback: TimelineDragCallback,
    private val addOffset: State<Float>,
    private val animatedOffset: MutableFloatState,
    private val itemSize: MutableState<Rect>
) : (LayoutCoordinates) -> Unit {
    /**
     * The offset is stored without the added offset, so a later drag starts from the item's own
     * layout position.
     */
    override fun invoke(size: LayoutCoordinates) {
        // Vertical position of the item in root coordinates, without the added offset
        animatedOffset.floatValue =
            size.positionInRoot().y - addOffset.value

        // The stored bounds are the item's rectangle in root coordinates.
        itemSize.value = size.boundsInRoot()

        if (draggingItemState.getTodo()?.id == todo.id) {
            dragCallback.setDragOffset(animatedOffset.floatValue)
        }
    }
}
