/*
 * Writes a title specification as title = "value" and reads it back; the pattern needs one or more
 * characters that are not quotes, so an empty title or one with a double quote does not parse
 * back.
 */
package app.tasks.filter

import specification.SpecificationFormatter

class TitleSpecificationConverter : SpecificationFormatter<BrileRia, BrileRiaTitleSpecification> {

    override fun format(value: BrileRiaTitleSpecification): String =
        """title = "${value.value}""""

    override fun parse(input: String): BrileRiaTitleSpecification {
        val match = Regex("""title\s*=\s*"([^"]+)"""")
            .find(input) ?: throw IllegalArgumentException("Invalid title specification: $input")
        return BrileRiaTitleSpecification(match.groupValues[1])
    }
}
