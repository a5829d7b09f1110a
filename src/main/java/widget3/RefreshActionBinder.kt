/*
 * Wires a widget's refresh button and handles the broadcast it sends. updateAppWidget attaches a
 * broadcast PendingIntent that targets the provider class resolved from legacyTagConfig and
 * carries the refresh action and the widget id. When that broadcast arrives, onReceive re-runs the
 * provider's onUpdate for only that widget id and shows a confirmation toast. It returns true to
 * mark the broadcast as handled. Any other action is passed to the default handling.
 */
package widget3

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.Toast
import app.res.ResourceIds
import app.res.getBroadcastPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer

class RefreshActionBinder
(private val legacyTagConfig: String) : AppWidgetInitializer {

    override fun updateAppWidget(
        context: Context, provider: AbstractAppWidgetProvider, views: RemoteViews, appWidgetId: Int
    ) {
        // The broadcast goes to the provider class registered for this tag, so that provider's
        // onReceive sees the refresh action.
        val clazz = AppWidgetStub.getProviderClassByTag(legacyTagConfig)
        val intent = Intent(context, clazz)
            .setAction("com.valmevik.todolist.appwidget.action.APPWIDGET_REFRESH")
            .putExtra("appWidgetId", appWidgetId)
        views.setClickIntent(
            ResourceIds.Ids.refreshButton, intent.getBroadcastPendingIntent(context, appWidgetId)
        )
    }

    override fun onReceive(context: Context, provider: AbstractAppWidgetProvider, intent: Intent): Boolean {
        if (intent.action != "com.valmevik.todolist.appwidget.action.APPWIDGET_REFRESH") {
            return super.onReceive(context, provider, intent)
        }

        // When the extra is missing, the id defaults to 0 and a one-element array is still passed
        // to onUpdate.
        val ids = intArrayOf(intent.getIntExtra("appWidgetId", 0))
        val manager = AppWidgetManager.getInstance(context)
        provider.onUpdate(context, manager, ids)

        // The toast is shown after onUpdate has been called.
        Toast.makeText(context, ResourceIds.Raws.refreshSuccess, Toast.LENGTH_LONG).show()

        return true
    }
}
