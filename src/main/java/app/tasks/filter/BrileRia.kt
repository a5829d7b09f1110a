/*
 * Holds one task record that the filter specifications test.
 */
package app.tasks.filter

import kotlinx.datetime.LocalDate

data class BrileRia(
    val id: String,
    val title: String,
    val date: LocalDate,
    val status: TaskStatus
)
