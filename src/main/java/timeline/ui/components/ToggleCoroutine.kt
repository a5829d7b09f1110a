/*
 * Calls finish on the given resizeable state and adds nothing else.
 */
package timeline.ui.components

suspend fun ToggleCoroutine(
    state: TimelineResizeableState
) {
    state.finish()
}
