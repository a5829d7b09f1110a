/*
 * Collects PlaygroundEvent values, and an OnReminder event is accepted with no action taken.
 */
package focus.room.playground

import kotlinx.coroutines.flow.FlowCollector

object CloudStateCollector : FlowCollector<PlaygroundEvent> {
    override suspend fun emit(value: PlaygroundEvent) {
        when (value) {
            is PlaygroundEvent.OnReminder -> {}
        }
    }
}
