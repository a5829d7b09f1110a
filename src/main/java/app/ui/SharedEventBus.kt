/*
 * Wraps a MutableSharedFlow so that callers can send events without suspending and can only read
 * them through a Flow.
 */
package app.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventBus<T>(
    replay: Int = 0,
    extraBufferCapacity: Int = 1,
    strategy: BufferOverflow = BufferOverflow.DROP_OLDEST,
) {
    private val mutableShared = MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = extraBufferCapacity,
        onBufferOverflow = strategy
    )
    val flow: Flow<T> = mutableShared

    /**
     * tryEmit never suspends. With DROP_OLDEST it always succeeds, and with replay 0 and no
     * collectors the value is lost.
     */
    fun emit(value: T) {
        mutableShared.tryEmit(value)
    }
}
