/*
 * Binds a tap on the home-screen widget's click area to an activity pending intent built by
 * AppWidgetStub.createShareIntent from this updater's sizeType and the widget id. Broadcast
 * handling adds nothing and returns the AppWidgetInitializer default.
 */
package app.widget6

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.widget.initializer.AppWidgetInitializer
import app.res.ResourceIds
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider

/**
 * Binds the widget's click pending intent for the given size type.
 */
class WidgetTextSizeUpdater(private val sizeType: String) : AppWidgetInitializer {
    override fun updateAppWidget(
        context: Context,
        provider: AbstractAppWidgetProvider,
        views: RemoteViews,
        appWidgetId: Int,
    ) {
        // Runs on each update for the given appWidgetId, so each widget instance gets an intent
        // carrying its own id.
        views.setClickIntent(
            ResourceIds.Ids.widgetClickArea,
            (AppWidgetStub.createShareIntent(context, sizeType, appWidgetId)).getActivityPendingIntent(
                context,
                appWidgetId
            )
        )
    }

    override fun onReceive(
        context: Context,
        provider: AbstractAppWidgetProvider,
        intent: Intent,
    ): Boolean {
        return super.onReceive(context, provider, intent)
    }
}
