package app.subscription

import androidx.compose.foundation.lazy.D_2

/**
 * invoke suspends until performAutoScrollSuspend returns for a matching item.
 */
class AutoScrollCollector(
private val state: D_2,
private val scrollStep: Float,
private val scrollInterval: Long
) : suspend (M0.g_2) -> Unit {

    override suspend fun invoke(item: M0.g_2) {
    // Only this interaction type starts the auto scroll
    if (item is M0.a_2.c_2) {
    performAutoScrollSuspend(state, scrollStep, scrollInterval)
}
}
}
