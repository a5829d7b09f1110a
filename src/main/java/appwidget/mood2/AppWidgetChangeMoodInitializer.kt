/*
 * Wires each mood slot of a widget to a broadcast that moves that slot to the next mood icon and
 * then asks the provider to redraw. updateAppWidget attaches one click PendingIntent per view id
 * in clickIds, tagging it with the widget id and the slot's position. onReceive reads those extras
 * back, rotates the stored index for that slot and saves the updated list. Both methods depend on
 * the same action string and extra keys, so they must change together.
 */
package appwidget.mood2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.res.getBroadcastPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import widget.mood.MoodConfig

class AppWidgetChangeMoodInitializer(
    private val legacyTagConfig: String,
    private val clickIds: List<Int>
) : AppWidgetInitializer {

    override fun updateAppWidget(context: Context, provider: AbstractAppWidgetProvider, views: RemoteViews, appWidgetId: Int) {
        // The list position i becomes moodIndex, not the view id, so clickIds has to be in the
        // same order as MoodConfig.moodIndexes.
        clickIds.forEachIndexed { i, viewId ->
            val providerClass = AppWidgetStub.getProviderClassByTag(legacyTagConfig)
            val intent = Intent(context, providerClass)
                .setAction("com.valmevik.todolist.appwidget.action.APPWIDGET_CHANGE_MOOD")
                .putExtra("appWidgetId", appWidgetId)
                .putExtra("moodIndex", i)
            // 每个小部件的每个心情位置使用不同的 requestCode
            views.setClickIntent(viewId, intent.getBroadcastPendingIntent(context, appWidgetId * 31 + i))
        }
    }

    override fun onReceive(
        context: Context, provider: AbstractAppWidgetProvider, intent: Intent
    ): Boolean {
        if (intent.action == "com.valmevik.todolist.appwidget.action.APPWIDGET_CHANGE_MOOD") {
            val appWidgetId = intent.getIntExtra("appWidgetId", 0)
            val index = intent.getIntExtra("moodIndex", 0)
            // The cast throws ClassCastException if the schedule stored for this widget is not a
            // MoodConfig.
            val schedule = AppWidgetStub.getSchedule(appWidgetId) as MoodConfig
            // getOrNull sends an out-of-range slot to the superclass handling below instead of
            // throwing.
            val moodId = schedule.moodIndexes.getOrNull(index)
            if (moodId != null) {
                // 切换到下一个心情，超出后回到第一个
                val newMoodId = (moodId + 1) % MoodConfig.moodIconIds.size
                // A new list is edited and saved. For example, with 5 icons in
                // MoodConfig.moodIconIds, a slot at 4 becomes (4 + 1) % 5 = 0.
                val todoIds = schedule.moodIndexes.toMutableList()
                todoIds[index] = newMoodId
                AppWidgetStub.setTodoIds(appWidgetId, todoIds)
                val newAppWidgetIds = AppWidgetStub.getTodoIds(appWidgetId)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                provider.onUpdate(context, appWidgetManager, newAppWidgetIds.toIntArray())
                // Returning true marks the intent as handled, so the superclass fallback is
                // skipped.
                return true
            }
        }
        return super.onReceive(context, provider, intent)
    }
}
