package app.analysis.inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide bus for [AppEvent]s that are not tied to a room. Posting never suspends: events
 * are buffered for slow collectors, and events posted while nothing collects are dropped.
 */
object AppEventBus {
    private val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 64)

    val eventFlow: SharedFlow<AppEvent> = events.asSharedFlow()

    fun post(event: AppEvent) {
        events.tryEmit(event)
    }
}
