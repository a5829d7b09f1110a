package widget.mood

/**
 * Config of the bluff widget: the chosen image (1..3; 0 for none).
 */
open class AppWidgetBluffConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val bluffId: Int
) : AppWidgetConfig(index, scale, padding, margin)
