/*
 * Advances the mood icon in one widget slot each time a ChangeMood event arrives, stores a new
 * mood list in the configuration, and then passes the configuration to the config view inside a
 * coroutine launched on the injected scope.
 */
package appwidget.mood

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mood2.ChangeMood
import app.mood2.MoodAction
import app.mood2.MoodListener
import com.valmevik.todolist.appwidget.config.AppWidgetConfigView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import app.prefs.WidgetResources

internal class MoodWidgetCallback(
    private val scope: CoroutineScope,
    private val appWidgetConfigView: AppWidgetConfigView,
    private val configuration: WidgetConfiguration
) : MoodListener {

    override fun onMoodChanged(event: MoodAction) {
        when (event) {
            is ChangeMood -> {
                onMoodChanged(event.position)
            }
        }
    }

    fun onMoodChanged(position: Int) {
        // An out-of-range position returns with no change. Otherwise, with 5 icons, mood 4 becomes
        // 0 and mood 2 becomes 3.
        val moodId = configuration.moods.getOrNull(position) ?: return
        // Advance to the next mood icon, wrapping around at the end
        val nextMoodId = (moodId + 1) % WidgetResources.iconIds.size
        // A copy is edited and the property is reassigned, rather than the current list being
        // mutated.
        val newMoods = configuration.moods.toMutableList()
        newMoods[position] = nextMoodId
        configuration.moods = newMoods
        scope.launch {
            appWidgetConfigView.onConfigurationChanged(configuration)
        }
    }

}
