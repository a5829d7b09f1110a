package app.widget8

import app.stats.model.StatAtDate

/**
 * The category rows of a statistics report, most plans first (stable, so equal counts keep their
 * order).
 */
object CategorySorter {
    fun sortCategories(categories: MutableList<StatAtDate.Category>): List<StatAtDate.Category> =
        categories.sortedByDescending { it.count }
}
