package widget.mood

/**
 * Config of the motto widget: the text it shows.
 */
open class AppWidgetMottoConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val motto: String
) : AppWidgetConfig(index, scale, padding, margin)
