/*
 * Passes each number a flow emits to onIndex as an Int.
 */
package challenge.land

import kotlinx.coroutines.flow.FlowCollector

// Lightweight collector for integer flows
class IntFlowCollector<T>(
    private val onIndex: (Int) -> Unit,
) : FlowCollector<T> {

    suspend fun emitIndex(index: Int) {

        onIndex(index)
    }

    override suspend fun emit(value: T) {

        // Non-Number values throw ClassCastException, and toInt truncates, so 2.9 becomes 2.
        emitIndex((value as Number).toInt())
    }
}
