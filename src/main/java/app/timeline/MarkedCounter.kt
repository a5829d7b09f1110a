/*
 * Counter exposing a mark and a count, plus advance, which tests a given instant.
 */
package app.timeline

import kotlinx.datetime.Instant

/**
 * 通过定点比较来判断计数器
 */
interface MarkedCounter {
    val mark: Instant?
    val count: Int
    fun advance(instant: Instant): Boolean
}
