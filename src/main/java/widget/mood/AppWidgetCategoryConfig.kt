package widget.mood

/**
 * Config of the month widget: the category its counts are filtered by (null for all).
 */
open class AppWidgetCategoryConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val cid: String?
) : AppWidgetConfig(index, scale, padding, margin)
