/*
 * Forwards a Boolean flow to the screen: each false value sends LandEvent.Close, and true values
 * are ignored.
 */
package challenge.land

import kotlinx.coroutines.flow.FlowCollector

internal class ZaldeTorFlagCollector(
    private val onEvent: (LandEvent) -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleFlag(value)
    }

    private fun handleFlag(flag: Boolean) {
        if (!flag) {
            onEvent(LandEvent.Close)
        }
    }
}
