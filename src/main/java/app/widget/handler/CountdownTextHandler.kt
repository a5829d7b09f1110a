/*
 * Countdown widget that shows one of two fixed labels in R.id.r0, chosen by the padding value of
 * its AppWidgetStyleConfig, on top of the base countdown views.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import widget.mood.AppWidgetStyleConfig
import todolist.appwidget.handler.AbstractAppWidgetCountdownHandler
import com.valmevik.todolist.R
import app.widget7.AppWidgetStub

open class CountdownTextHandler : AbstractAppWidgetCountdownHandler() {
    override val layoutId: Int get() = R.layout.e

    override fun getWidgetTag(): String = AppWidgetStub.hint

    override fun buildRemoteViews(context: Context, mAppWidgetId: Int, mProvider: AbstractAppWidgetProvider): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)

        // The cast throws if this widget's config is not an AppWidgetStyleConfig.
        val config = getConfig(mAppWidgetId) as AppWidgetStyleConfig

        // Padding 0 selects R.string.o and 1 selects R.string.p. Any other value leaves R.id.r0 as
        // the base builder set it.
        if (config.padding == 0) {
            views.setTextViewText(R.id.r0, context.getString(R.string.o))
        } else if (config.padding == 1){
            views.setTextViewText(R.id.r0, context.getString(R.string.p))
        }

        return views
    }
}
