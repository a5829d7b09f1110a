package widget.mood

/**
 * Config of the two-plan countdown widget: the begin time and two plan slots (id and type).
 */
open class AppWidgetDateConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val begin: Long,
    val pid1: String?,
    val type1: Int,
    val pid2: String?,
    val type2: Int
) : AppWidgetConfig(index, scale, padding, margin)
