/*
 * Makes a widget's open button launch an activity. The launch intent is built by AppWidgetStub
 * from the tag configuration and the widget id, then wrapped in an activity PendingIntent. It sets
 * no broadcast handling of its own.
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

class TagClickBinder
(private val legacyTagConfig: String) : AppWidgetInitializer {

    @Throws(InterruptedException::class)
    override fun updateAppWidget(
        context: Context, provider: AbstractAppWidgetProvider,
        views: RemoteViews, appWidgetId: Int
    ) {
        // The intent depends on both the tag and this widget's id, so each widget instance can
        // open its own target.
        val intent = AppWidgetStub.createOpenIntent(context, legacyTagConfig, appWidgetId)
        views.setClickIntent(
            ResourceIds.Ids.openButton, intent.getActivityPendingIntent(context, appWidgetId)
        )
    }
}
