package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler

/**
 * 桌面便笺
 */
internal open class AppWidgetDefaultHandler : AbstractAppWidgetTodolistHandler() {

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetDefault

    override fun getWidgetTag(): String = AppWidgetStub.getNote()

    /**
     * Returns the base result unchanged; because the class is open, subclasses can still override
     * this.
     */
    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews = super.buildRemoteViews(context, appWidgetId, provider)
}
