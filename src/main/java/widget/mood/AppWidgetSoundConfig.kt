package widget.mood

/**
 * Config of the widgets with a click sound (nock, pinching, count).
 */
open class AppWidgetSoundConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val enableSound: Boolean
) : AppWidgetConfig(index, scale, padding, margin)
