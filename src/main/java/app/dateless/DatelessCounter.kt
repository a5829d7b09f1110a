package app.dateless

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The number of open plans the one-list dateless page (this week / this month / no date) showed
 * last, published each time the page loads.
 */
object DatelessCounter {
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count.asStateFlow()

    fun update(count: Int) {
        _count.value = count
    }
}
