/*
 * Broadcasts a sync request through a shared event bus to callbacks bound to lifecycle owners.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object SyncCallback {

    val syncSignal = SharedEventBus<Unit>()

    fun requestSync() {
        syncSignal.emit(Unit)
    }

    fun register(lifecycleOwner: LifecycleOwner, callback: () -> Unit) {
        // This collector runs in the owner's lifecycleScope, which is cancelled when the owner is
        // destroyed, so registration needs no explicit removal.
        lifecycleOwner.lifecycleScope.launch {
            syncSignal.flow.collect {
                callback()
            }
        }
    }
}
