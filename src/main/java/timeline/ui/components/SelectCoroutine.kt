/*
 * Calls drag on the resizeable state with the hour slot for the given position.
 */
package timeline.ui.components

suspend fun SelectCoroutine(
    state: TimelineResizeableState,
    position: Int
) {
    state.drag(TimelineSlot.HourSlot(position))
}
