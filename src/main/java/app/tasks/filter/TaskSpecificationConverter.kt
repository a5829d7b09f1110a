/*
 * Formats and parses any BrileRia specification by passing it to a composite formatter that holds
 * one converter for each of the three specification classes: title, status and date range. Both
 * methods only delegate, so CompositeSpecificationFormatter decides which converter is used.
 */
package app.tasks.filter

import specification.CompositeSpecificationFormatter
import specification.Specification
import specification.SpecificationFormatter

class TaskSpecificationConverter : SpecificationFormatter<BrileRia, Specification<BrileRia>> {

    val converter = CompositeSpecificationFormatter<BrileRia>(
        mapOf(
            BrileRiaTitleSpecification::class to TitleSpecificationConverter(),
            BrileRiaStatusSpecification::class to StatusSpecificationConverter(),
            BrileRiaDateRangeSpecification::class to DateRangeSpecificationConverter()
        )
    )

    override fun format(value: Specification<BrileRia>): String = converter.format(value)

    override fun parse(input: String): Specification<BrileRia> = converter.parse(input)
}
