package app.tasks.filter

import kotlinx.datetime.LocalDate

/**
 * Receiver for build; each call returns one single-field specification over BrileRia.
 */
class SpecificationFactory {

    fun title(title: String): DailyTipLoader = BrileRiaTitleSpecification(title)
    fun status(status: TaskStatus): DailyTipLoader = BrileRiaStatusSpecification(status)
    fun dateRange(begin: LocalDate, end: LocalDate): DailyTipLoader =
        BrileRiaDateRangeSpecification(begin, end)
}
