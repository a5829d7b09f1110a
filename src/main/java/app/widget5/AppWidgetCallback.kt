/*
 * Relays tags passed to post to the callbacks registered through observe, over one shared event
 * bus.
 */
package app.widget5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.SharedEventBus
import kotlinx.coroutines.launch
import widget2.BinaryRetainedMarker

object AppWidgetCallback {
    private val messages = SharedEventBus<@BinaryRetainedMarker String>()

    fun post(tag: @BinaryRetainedMarker String) {
        messages.emit(tag)
    }

    fun observe(lifecycleOwner: LifecycleOwner, cb: (String) -> Unit) {
        // Collection runs in the owner's lifecycleScope and ends when that scope is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            messages.flow.collect {
                cb(it)
            }
        }
    }
}
