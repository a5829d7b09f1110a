package app.widget.initializer

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import widget3.RefreshActionBinder
import widget3.TagClickBinder
import widget3.TagTextUpdater

/**
 * One part of a widget: sets up its views on each update and may take the widget's broadcasts.
 */
interface AppWidgetInitializer {

    @Throws(InterruptedException::class)
    fun updateAppWidget(
        context: Context,
        provider: AbstractAppWidgetProvider,
        views: RemoteViews,
        appWidgetId: Int
    ) {
    }

    /**
     * true when this part handled the broadcast.
     */
    fun onReceive(context: Context, provider: AbstractAppWidgetProvider, intent: Intent): Boolean = false

    companion object {
        /**
         * The open, reminder and refresh buttons of a widget with this tag.
         */
        @JvmStatic
        fun createInitializers(legacyTagConfig: String): Array<AppWidgetInitializer> = arrayOf(
            TagClickBinder(legacyTagConfig),
            TagTextUpdater(legacyTagConfig),
            RefreshActionBinder(legacyTagConfig)
        )
    }
}
