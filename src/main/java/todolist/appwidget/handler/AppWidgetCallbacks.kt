package todolist.appwidget.handler

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider

/**
 * What a widget provider hands to the handler of one widget id.
 */
interface AppWidgetCallbacks {
    fun onDeleted(context: Context, appWidgetIds: IntArray)

    fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray, provider: AbstractAppWidgetProvider
    )

    fun onReceive(context: Context, intent: Intent, provider: AbstractAppWidgetProvider)
}
