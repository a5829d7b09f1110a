/*
 * Calls the suspending clearSuspend on the given resizeable state and adds nothing else.
 */
package timeline.ui.components

suspend fun DeleteCoroutine(
    state: TimelineResizeableState
) {
    state.clearSuspend()
}
