/*
 * Wraps a handler with a priority, delegates isEnabled to it, and orders wrappers so lower
 * priority values come first.
 */
package app.backpressed

/**
 * @description 优先级处理器
 */
class PrioritizedHandler(
    private val priority: Int,
    val handler: OnBackPressedHandler
) : OnBackPressedHandler,
    Comparable<PrioritizedHandler> {
    override fun isEnabled(): Boolean {
        return handler.isEnabled()
    }

    override fun compareTo(other: PrioritizedHandler): Int {
        return priority.compareTo(other.priority)
    }

}
