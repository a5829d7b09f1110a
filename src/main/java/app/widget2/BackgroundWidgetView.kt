/*
 * Styles a widget's background view from its configuration. update calls applyBackground, which
 * looks up a drawable for this widget's tag and configured color index, then applies it with the
 * configured alpha.
 */
package app.widget2

import app.prefs.WidgetResources
import app.ui.binding2.ViewBindingContainer
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.BackgroundViewDefaultBinding
import widget2.BinaryRetainedMarker

internal open class BackgroundWidgetView(
    @BinaryRetainedMarker private val appWidgetTag: String,
) : ViewBindingContainer<BackgroundViewDefaultBinding>(BackgroundViewDefaultBinding::inflate) {
    private suspend fun applyBackground(configuration: WidgetConfiguration) {
        val backgroundResId = colorAt(configuration.colorIndex)

        // Views tagged tag_small_reminder keep their background unchanged, although colorAt still
        // runs for them.
        if (appWidgetTag != "tag_small_reminder") {
            binding.bg.setBackgroundResource(backgroundResId)
            binding.bg.alpha = configuration.alpha
        }
    }

    override suspend fun update(configuration: WidgetConfiguration) {
        applyBackground(configuration)
    }

    /**
     * Reads the color previews registered for this tag. An index the lookup rejects with
     * IndexOutOfBoundsException, such as -1, returns the entry at 0.
     */
    fun colorAt(index: Int): Int {
        val bc = WidgetResources.findByTag(appWidgetTag)
        return try {
            bc.colorPreviews[index]
        } catch (e: IndexOutOfBoundsException) {
            // Unknown index falls back to the first background
            bc.colorPreviews[0]
        }
    }
}
