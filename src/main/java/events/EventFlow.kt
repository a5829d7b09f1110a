package events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A stream of one-off events. [post] never suspends and may be called from any thread; events
 * posted while nobody collects are dropped, and a slow collector loses the oldest ones first.
 */
class EventFlow<T> {
    private val events = MutableSharedFlow<T>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun post(event: T) {
        events.tryEmit(event)
    }

    fun asFlow(): Flow<T> = events.asSharedFlow()
}
