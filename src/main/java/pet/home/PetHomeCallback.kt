/*
 * Relays a signal with no payload from emitEvent to every callback registered through observe.
 */
package pet.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 内部广播事件 APP Process Only
 */
object PetHomeCallback {
    /**
     * There is no replay, so signals sent before observe starts collecting are dropped.
     */
    private val events = MutableSharedFlow<Unit>()

    suspend fun emitEvent() {
        events.emit(Unit)
    }

    fun observe(scope: CoroutineScope, cb: () -> Unit) {
        scope.launch {
            events.collect {
                cb()
            }
        }
    }
}
