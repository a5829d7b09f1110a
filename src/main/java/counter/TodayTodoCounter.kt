package counter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The number of open plans the four-quadrant dateless page showed last, published each time the
 * page loads.
 */
object TodayTodoCounter {
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count.asStateFlow()

    fun report(count: Int) {
        _count.value = count
    }
}
