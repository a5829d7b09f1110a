/*
 * Wires one clickable view of an app widget to a broadcast and handles that broadcast when it
 * returns. updateAppWidget builds an intent for the provider class found for legacyTagConfig and
 * attaches it to the view clickId. Later, onReceive checks the action and clickId, calls the
 * subclass's onWidgetClicked, then asks the provider to update that widget. Each handler claims
 * only broadcasts that carry its own clickId and returns false for the rest.
 */
package appwidget.click

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.res.getBroadcastPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider

abstract class AppWidgetClickHandler(
    private val legacyTagConfig: String,
    private val clickId: Int,
) : AppWidgetInitializer {
    override fun updateAppWidget(
        context: Context,
        provider: AbstractAppWidgetProvider,
        layout: RemoteViews,
        appWidgetId: Int
    ) {
        val clazz = AppWidgetStub.getProviderClassByTag(legacyTagConfig)
        // request code per widget instance and click target; the data URI keeps each pair's intent distinct
        val requestCode = appWidgetId * 31 + clickId
        // The action must match the check in onReceive; for widget 7 and clickId 2 the request
        // code is 219 and the data is appwidget-click:7/2.
        val intent = Intent(context, clazz).setAction("com.example.todolist.appwidget.action.APPWIDGET_CLICK")
            .setData(Uri.fromParts("appwidget-click", "$appWidgetId/$clickId", null))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra("clickId", clickId)

        val pi = intent.getBroadcastPendingIntent(context, requestCode)
        layout.setClickIntent(clickId, pi)
    }


    override fun onReceive(
        context: Context,
        provider: AbstractAppWidgetProvider,
        intent: Intent
    ): Boolean {
        if (intent.action != "com.example.todolist.appwidget.action.APPWIDGET_CLICK") {
            // Other actions go to the inherited onReceive.
            return super.onReceive(context, provider, intent)
        }
        // A missing extra reads as 0, which only a handler with clickId 0 would accept.
        val clickedId = intent.getIntExtra("clickId", 0)
        if (clickedId != clickId) {
            return false
        }
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        onWidgetClicked(context, provider, widgetId)

        val am = AppWidgetManager.getInstance(context)
        // Updates only the clicked widget, so its views can show what onWidgetClicked changed.
        provider.onUpdate(context, am, intArrayOf(widgetId))
        return true
    }

    /**
     * Subclass hook that runs before the clicked widget is updated.
     */
    abstract fun onWidgetClicked(
        context: Context,
        provider: AbstractAppWidgetProvider,
        appWidgetId: Int
    )
}
