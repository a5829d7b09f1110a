/*
 * Waits 100 milliseconds, then calls clearSuspend on the given resize state.
 */
package timeline.ui

import kotlinx.coroutines.delay
import timeline.ui.components.TimelineResizeableState

internal suspend fun delayedAction(
    state: TimelineResizeableState,
) {
    delay(100L)
    state.clearSuspend()
}
