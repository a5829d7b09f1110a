/*
 * Writes a status specification as status = "NAME" and reads it back; parse accepts any spacing
 * around the equals sign and uses the first match it finds.
 */
package app.tasks.filter

import specification.SpecificationFormatter

class StatusSpecificationConverter : SpecificationFormatter<BrileRia, BrileRiaStatusSpecification> {

    override fun format(value: BrileRiaStatusSpecification): String =
        """status = "${value.status}""""

    override fun parse(input: String): BrileRiaStatusSpecification {
        val match = Regex("""status\s*=\s*"([^"]+)"""")
            .find(input) ?: throw IllegalArgumentException("Invalid status specification: $input")
        return BrileRiaStatusSpecification(TaskStatus.valueOf(match.groupValues[1]))
    }
}
