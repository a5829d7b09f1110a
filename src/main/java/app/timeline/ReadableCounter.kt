package app.timeline

import dt.TimePoint

/**
 * Sealed so that `when` over it stays exhaustive; subtypes must stay in this package and module.
 */
sealed interface ReadableCounter {
    val mark: TimePoint?
    val count: Int
}
