package app.subscription

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction

/**
 * invoke suspends until performAutoScroll returns for a matching item.
 */
class AutoScrollCollector(
private val state: LazyListState,
private val scrollStep: Float,
private val scrollInterval: Long
) : suspend (Interaction) -> Unit {

    override suspend fun invoke(item: Interaction) {
    // Only this interaction type starts the auto scroll
    if (item is DragInteraction.Stop) {
    performAutoScroll(state, scrollStep, scrollInterval)
}
}
}
