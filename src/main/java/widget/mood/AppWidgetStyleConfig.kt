/*
 * Adds a timestamp, optional label, icon size and icon colour to the base widget config, passing
 * index, scale, padding and margin straight to it.
 */
package widget.mood

open class AppWidgetStyleConfig(
    index: Int,
    scale: Float,
    padding: Int,
    margin: Int,
    val timestamp: Long,
    val label: String?,
    val iconSize: Int,
    val iconColor: Int
) : AppWidgetConfig(index, scale, padding, margin) {


    /**
     * Source retention means this marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class SourceParameterAnnotation


    companion object {

        const val TYPE_DEFAULT: Int = 0

        const val TYPE_COMPACT: Int = 1

    }
}
