/*
 * Serves a fixed in-memory list of BrileRia items as a DailyTipSource, returning only the items
 * that the caller's Specification accepts.
 */
package app.brileria

import app.tasks.filter.DailyTipSource
import app.tasks.filter.BrileRia
import app.tasks.filter.TaskStatus
import kotlinx.datetime.LocalDate
import specification.Specification
import java.util.UUID

class BrileRiaRepositoryImpl : DailyTipSource {

    /**
     * Built once per instance with random ids, so ids differ between instances and runs; the three
     * items each carry a different status.
     */
    private val tasks = listOf(
        BrileRia(
            id = UUID.randomUUID().toString(),
            title = "1",
            date = LocalDate.parse("2025-07-02"),
            status = TaskStatus.COMPLETED
        ),
        BrileRia(
            id = UUID.randomUUID().toString(),
            title = "2",
            date = LocalDate.parse("2025-07-03"),
            status = TaskStatus.ABANDONED
        ),
        BrileRia(
            id = UUID.randomUUID().toString(),
            title = "3",
            date = LocalDate.parse("2025-07-03"),
            status = TaskStatus.INCOMPLETED
        ),
    )

    override fun getDailyTips(specification: Specification<BrileRia>): List<BrileRia> {
        // Keeps list order and returns an empty list when no item satisfies the specification.
        return tasks.filter { specification.isSatisfiedBy(it) }
    }
}
