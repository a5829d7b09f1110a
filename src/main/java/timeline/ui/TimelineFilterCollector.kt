package timeline.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TimelineFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Values must be a Pair whose second element is a Number; anything else throws.
     */
    override suspend fun emit(value: T) {
        // Passes on only pairs whose second value is not zero
        val pair = value as Pair<Any?, Any?>
        if ((pair.second as Number).toFloat() != 0f) {
            downstream.emit(value)
        }
    }
}
