/*
 * Broadcasts level strings to active collectors without suspending, and nothing is replayed to
 * collectors that start later.
 */
package app.challenge.ui

import kotlinx.coroutines.flow.MutableSharedFlow

internal object LevelBus {
    val levelFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1
    )

    fun emitLevel(level: String) {
        levelFlow.tryEmit(level)
    }
}
