/*
 * Process-wide bus that carries close requests between screens.
 */
package com.valmevik.todolist.user.subscription

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SubscriptionEventBus {
    /**
     * The flow has no replay, so an event sent with no collector is dropped, and tryEmit fails
     * only when its single buffer slot is full.
     */
    private val _events = MutableSharedFlow<SubscriptionEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<SubscriptionEvent>
        get() = _events.asSharedFlow()

    fun publish(event: SubscriptionEvent): Boolean = _events.tryEmit(event)

    interface SubscriptionEvent {
        object CloseRequested : SubscriptionEvent
    }
}
