package todotype

/**
 * The four todo types (TodoBean.type) as the todo-list widgets tell them apart, each with its own
 * icon variant.
 */
object AppWidgetTypes {
    const val NORMAL = 0
    const val COLOR = 1
    const val NED_GLOW = 2
    const val FRESH = 3
}
