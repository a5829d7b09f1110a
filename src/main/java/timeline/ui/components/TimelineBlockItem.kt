/*
 * Immutable record pairing a `TimelineTodo` with depth, chain, size and begin/end times.
 */
package timeline.ui.components

import app.timeline.mapping.TimelineTodo

data class TimelineBlockItem(
    val timelineTodo: TimelineTodo,
    val depth: Int,
    val chainId: Int,
    val size: Int,
    val beginTime: Long,
    val endTime: Long
)
