/*
 * Contract for deciding whether a ReadableCounter is reached at one instant or anywhere within a
 * range.
 */
package app.timeline

import kotlinx.datetime.Instant

interface CounterRules {
    fun isReached(rrule: ReadableCounter, date: Instant): Boolean
    fun isReachedBetween(rrule: ReadableCounter, begin: Instant, end: Instant): Boolean
}
