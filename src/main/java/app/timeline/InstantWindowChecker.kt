/*
 * Text-based rule checks. The text that parse returns is the input that isDue and isInRange
 * accept.
 */
package app.timeline

import java.time.Instant

interface InstantWindowChecker {
    fun parse(freq: String): String
    fun isDue(rrule: String, date: Instant): Boolean
    fun isInRange(rrule: String, begin: Instant, end: Instant): Boolean
}
