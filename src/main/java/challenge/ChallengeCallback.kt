/*
 * Relays challenge start and finish events process-wide: emitStarted and emitFinished push onto
 * one shared bus, and each observeChallengeEvent call starts a coroutine in the given scope that
 * passes every collected event to its callback.
 */
package challenge

import app.ui.SharedEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 挑战开始/结束事件的分发
 */
object ChallengeCallback {
    interface ChallengeEvent {
        object Started : ChallengeEvent
        object Finished : ChallengeEvent
    }

    private val events = SharedEventBus<ChallengeEvent>()

    fun emitStarted() {
        events.emit(ChallengeEvent.Started)
    }

    fun emitFinished() {
        events.emit(ChallengeEvent.Finished)
    }

    fun observeChallengeEvent(
        scope: CoroutineScope,
        cb: (event: ChallengeEvent) -> Unit
    ) {
        scope.launch {
            events.flow.collect {
                cb(it)
            }
        }
    }

}
