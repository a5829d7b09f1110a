/*
 * Process-wide inspiration event bus: sendEvent logs each event verbosely under a fixed tag, then
 * emits it to a shared bus that eventFlow exposes to collectors.
 */
package app.inspiration

import app.log.LogUtils
import app.ui.SharedEventBus

object InspirationEventBus {

    sealed interface InspirationEvent {
        object IdleEvent : InspirationEvent
    }

    private val eventChannel = SharedEventBus<InspirationEvent>()
    val eventFlow = eventChannel.flow

    fun sendEvent(event: InspirationEvent) {
        LogUtils.logVerboseWithTag("INAN_INSPIRATION", "Inspiration sendEvent: $event")
        eventChannel.emit(event)
    }
}
