/*
 * Process-wide channel for HubEvent. post() emits into one SharedEventBus, and observe() passes
 * each value from its flow to the callback within the caller's scope.
 */
package events

import app.common.observe
import app.ui.SharedEventBus
import kotlinx.coroutines.CoroutineScope

object EventHub {
    private val events = SharedEventBus<HubEvent>()

    fun observe(scope: CoroutineScope, cb: (HubEvent) -> Unit) {
        events.flow.observe(scope) { cb(it) }
    }

    fun post(event: HubEvent) {
        events.emit(event)
    }
}
