/*
 * Collects navigation effects for the inspiration details screen and logs each one. On NoOpEvent
 * it first posts IdleEvent to InspirationEventBus, then calls onCompleted.
 */
package app.inspiration

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector

internal class InspirationEffectCollector(
    private val onCompleted: () -> Unit,
) : FlowCollector<NavigationEvents> {
    override suspend fun emit(value: NavigationEvents) {
        LogUtils.logVerboseWithTag("INAN_INSPIRATION", "InspirationDetailsScreen effect: $value")
        // Any value that matches no branch is only logged.
        when (value) {
            NavigationEvents.NoOpEvent.INSTANCE -> {
                InspirationEventBus.sendEvent(InspirationEventBus.InspirationEvent.IdleEvent)
                onCompleted.invoke()
            }
        }
    }
}
