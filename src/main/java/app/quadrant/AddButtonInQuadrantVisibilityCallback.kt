/*
 * Broadcasts a parameterless signal through a shared event bus; each observer registers a callback
 * tied to a coroutine scope.
 */
package app.quadrant

import app.common.observe
import app.ui.SharedEventBus
import kotlinx.coroutines.CoroutineScope

object AddButtonInQuadrantVisibilityCallback {

    private val events = SharedEventBus<Unit>()

    fun emit() {
        events.emit(Unit)
    }

    fun observe(scope: CoroutineScope, cb: () -> Unit) {
        events.flow.observe(scope) { cb() }
    }

}
