/*
 * Exercises the BrileRia specification framework in two ways and logs each result. One way filters
 * the in-memory repository with a spec built by the DSL; the other formats a nested And/Or spec to
 * text and parses it back.
 */
package app.brileria

import app.log.LogUtils
import app.tasks.filter.BrileRiaDateRangeSpecification as DateRangeSpecification
import app.tasks.filter.DateRangeSpecificationConverter
import app.tasks.filter.BrileRiaStatusSpecification as StatusSpecification
import app.tasks.filter.StatusSpecificationConverter
import app.tasks.filter.BrileRia
import app.tasks.filter.TaskStatus
import app.tasks.filter.BrileRiaTitleSpecification as TitleSpecification
import app.tasks.filter.TitleSpecificationConverter
import app.tasks.filter.build as brileRiaSpecification
import kotlinx.datetime.LocalDate
import specification.AndSpecification
import specification.CompositeSpecificationFormatter
import specification.OrSpecification
import specification.Specification
import specification.or

class BrileRiaSpecificationDemo {

    fun runInMemorySpecificationTest() {
        // The infix or lets an item pass when either the title spec or the status spec accepts it;
        // the filtered list is logged through its toString.
        LogUtils.logVerboseWithTag(
            "qqqq",
            "testBrileRiaInMemorySpecification: ${
                BrileRiaRepositoryImpl().getDailyTips(brileRiaSpecification {
                    title("1") or
                            status(TaskStatus.INCOMPLETED)
                })
            }"
        )
    }

    fun runSpecificationParsingTest() {
        // The formatter is keyed by each leaf specification's class, so every leaf type used in
        // the tree below needs an entry here.
        val converter = CompositeSpecificationFormatter(
            mapOf(
                TitleSpecification::class to TitleSpecificationConverter(),
                StatusSpecification::class to StatusSpecificationConverter(),
                DateRangeSpecification::class to DateRangeSpecificationConverter()
            )
        )
        val today = LocalDate.parse("2025-07-01")
        val next = LocalDate.parse("2025-07-31")
        // The title must hold and so must either the status or the date range, so both composite
        // kinds and all three leaf types go through the round trip.
        val nv: Specification<BrileRia> =
            AndSpecification(
                TitleSpecification("Project X"),
                OrSpecification(
                    StatusSpecification(TaskStatus.COMPLETED),
                    DateRangeSpecification(today, next)
                )
            )
        val formatted = converter.format(nv)
        LogUtils.logVerboseWithTag("qqqq", "Formatted: $formatted")

        // Parsing the formatted text back, then logging it next to the formatted form, shows
        // whether the structure survives the round trip.
        val parsed = converter.parse(formatted)
        LogUtils.logVerboseWithTag("qqqq", "Parsed structure: $parsed")
    }
}
