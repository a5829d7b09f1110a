/*
 * Holds one date's statistics: added and finished counts, histogram points, counts for the four
 * urgent and important pairings, and optional per-category counts.
 */
package app.stats.model

data class StatAtDate(
    val add: Int,
    val finished: Int,
    val histograms: List<Histogram>,
    val urgentNotImportant: Int,
    val urgentImportant: Int,
    val notUrgentNotImportant: Int,
    val notUrgentImportant: Int,
    val categories: List<Category>?
) {
    data class Histogram(
        val axisX: Long,
        val axisY: Int
    )

    data class Category(
        val name: String,
        var count: Int
    )
}
