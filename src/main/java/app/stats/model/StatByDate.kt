/*
 * Holds a count, an unfinished total and a finished share; for example, 10 and 4 give 0.6.
 */
package app.stats.model

data class StatByDate(
    val count: Int,
    val unfinished: Int,
    val percentage: Float = if (count > 0) {
        (count - unfinished) * 1f / count
    } else 0f
)
