/*
 * Holds a coroutine scope, plus a shared default span list covering 0 to 10.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopeOwner(
    val scope: CoroutineScope,
) {
    class Span(val start: Int, val end: Int)

    companion object {
        val defaultRanges: List<Span> = listOf(Span(0, 10))
    }

    fun clear() {
    }
}
