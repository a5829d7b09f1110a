/*
 * Tags a drag offset with a direction; Idle holds a zero offset when nothing moves.
 */
package timeline.ui.components

sealed class DragPosition(
    val offset: Float
) {
    object Idle : DragPosition(0f)
    class Downward(offset: Float) : DragPosition(offset)
    class Upward(offset: Float) : DragPosition(offset)
}
