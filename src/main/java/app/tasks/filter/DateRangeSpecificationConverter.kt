/*
 * Writes a date range specification as date in ["begin", "end"] and reads it back; dates are
 * written in ISO form, which LocalDate.parse reads again.
 */
package app.tasks.filter

import kotlinx.datetime.LocalDate
import specification.SpecificationFormatter

class DateRangeSpecificationConverter : SpecificationFormatter<BrileRia, BrileRiaDateRangeSpecification> {

    override fun format(value: BrileRiaDateRangeSpecification): String =
        """date in ["${value.begin}", "${value.end}"]"""

    override fun parse(input: String): BrileRiaDateRangeSpecification {
        // find takes the first match anywhere in the input, so any text around it is ignored.
        val match = Regex("""date\s*in\s*\["([^"]+)",\s*"([^"]+)"\]""")
            .find(input) ?: throw IllegalArgumentException("Invalid date range specification: $input")

        val begin = LocalDate.parse(match.groupValues[1])
        val end = LocalDate.parse(match.groupValues[2])

        return BrileRiaDateRangeSpecification(begin, end)
    }
}
