package events

import app.common.observe
import app.ui.SharedEventBus
import kotlinx.coroutines.CoroutineScope

object EventHub {
    /**
     * One bus shared by every observe and post caller.
     */
    private val events = SharedEventBus<ApiEndpoints>()

    fun observe(scope: CoroutineScope, cb: (ApiEndpoints) -> Unit) {
        events.flow.observe(scope) { cb(it) }
    }

    fun post(event: ApiEndpoints) {
        events.emit(event)
    }
}
