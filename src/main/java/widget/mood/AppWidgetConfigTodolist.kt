package widget.mood

/**
 * Config of the plan-list widgets: whether dated plans are loaded and finished plans shown.
 */
open class AppWidgetConfigTodolist(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val hasDateTodo: Boolean,
    val showFinished: Boolean
) : AppWidgetConfig(index, scale, padding, margin)
