/*
 * Makes a widget's reminder button launch an activity. The reminder intent is created from the tag
 * configuration alone. The widget id is used only when wrapping the intent in an activity
 * PendingIntent.
 */
package widget3

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer

class TagTextUpdater
(private val legacyTagConfig: String) : AppWidgetInitializer {

    override fun updateAppWidget(
        context: Context, provider: AbstractAppWidgetProvider,
        views: RemoteViews, appWidgetId: Int
    ) {
        // Unlike the open intent, this one is built without the widget id, so it depends only on
        // legacyTagConfig.
        val intent = AppWidgetStub.createReminderIntent(context, legacyTagConfig)
        views.setClickIntent(
            ResourceIds.Ids.reminderButton, intent.getActivityPendingIntent(context, appWidgetId)
        )
    }
}
