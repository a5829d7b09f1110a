/*
 * Configures the simple widget, whose remote views the base class builds unchanged. It uses the
 * simple layout, lists the title text as its only text-colour view, and attaches one VIP mask
 * initializer.
 */
package app.widget.handler

import app.widget.initializer.AppWidgetInitializer
import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler

class AppWidgetSimpleHandler : AbstractAppWidgetHandler() {
    override fun buildRemoteViews(context: Context, appWidgetId: Int, appWidgetProvider: AbstractAppWidgetProvider): RemoteViews {
        return super.buildRemoteViews(context, appWidgetId, appWidgetProvider)
    }

    override fun getWidgetTag(): String = AppWidgetStub.getSummary()

    override val layoutId: Int
        get() = ResourceIds.Layouts.simple

    override fun getTextColorViewIds(): Array<Int> = arrayOf(ResourceIds.Ids.titleText)

    /**
     * The initializer is given the same tag that getWidgetTag returns, the value of
     * AppWidgetStub.getSummary().
     */
    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(AppWidgetVipMaskInitializer(
                getWidgetTag()
        ))
}
