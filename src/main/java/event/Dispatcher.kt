package event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * In-app events by key (0: a new message arrived, with its title). Subscribers get the events
 * posted while their scope is active.
 */
object Dispatcher {
    private val events = MutableSharedFlow<Pair<Int, String>>(extraBufferCapacity = 16)

    fun post(key: Int, value: String) {
        events.tryEmit(key to value)
    }

    fun subscribe(scope: CoroutineScope, key: Int, handler: (String) -> Unit) {
        scope.launch {
            events.filter { it.first == key }.collect { handler(it.second) }
        }
    }
}
