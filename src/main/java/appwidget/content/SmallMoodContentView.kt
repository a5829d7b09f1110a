/*
 * Shows today's weekday and date on a small widget, plus one mood icon picked by the widget
 * configuration; tapping the icon sends a mood change through the widget state. Nothing is loaded
 * beforehand: every value comes from the configuration and the current calendar.
 */
package appwidget.content

import androidx.compose.runtime.internal.StabilityInferred
import app.calendar.formatCurrent
import app.calendar.getWeekdayName
import app.mood2.ChangeMood
import app.prefs.WidgetResources
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallMoodBinding
import java.util.Calendar

@StabilityInferred(parameters = 0)
class SmallMoodContentView :
    AbstractAppWidgetContentView<Unit, ViewSmallMoodBinding>(ViewSmallMoodBinding::inflate) {

    /**
     * Returns Unit, so the data passed to updateContentView carries nothing; the view is built
     * only from the configuration and the clock.
     */
    override suspend fun loadData(configuration: WidgetConfiguration) {
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val today = Calendar.getInstance()

        binding.appwidgetMoodWeek.text = "周" + today.getWeekdayName()
        binding.appwidgetMoodDate.text = today.formatCurrent("yyyy年M月d日")

        // A view's position in this list is both its index into configuration.moods and the value
        // given to ChangeMood; with one view, only moods[0] is read.
        val imageViews = listOf(
            binding.appwidgetMoodImage
        )

        imageViews.forEachIndexed { index, imageView ->
            val moodIndex = configuration.moods.getOrNull(index) ?: return@forEachIndexed
            val drawable =
                WidgetResources.iconIds.getOrNull(moodIndex) ?: return@forEachIndexed

            imageView.setImageResource(drawable)
            imageView.setOnClickListener {

                // The state is looked up when the tap happens, not at bind time; if it is null,
                // the tap does nothing.
                val widgetState = getWidgetState()
                // ChangeMood receives the view's position, 0 here, not the mood value read from
                // the configuration.
                widgetState?.onMoodChanged(ChangeMood(index))
            }
        }
    }

    override fun getHighlightIds() = intArrayOf(
        R.id.appwidget_mood_date,
        R.id.appwidget_mood_week
    )
}
