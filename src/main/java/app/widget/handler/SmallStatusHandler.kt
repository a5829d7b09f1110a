package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.res.ResourceIds
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import widget.mood.AppWidgetConfig

class SmallStatusHandler : AbstractAppWidgetHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getIconName()

    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_M

    override fun getIconResource(conf: AppWidgetConfig): Int = ResourceIds.Colors.color_p

    override fun buildRemoteViews(
        context: Context, widgetId: Int, provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, widgetId, provider)
        val todo = AppWidgetStub.getTodoById(widgetId)
        // A zero count leaves the text blank instead of showing "0"; a count of 3 shows "3".
        if (todo.finishedCount==0) {
            views.setTextViewText(ResourceIds.Ids.id_A5,"")
        } else {
            views.setTextViewText(ResourceIds.Ids.id_A5, todo.finishedCount.toString())
        }
        // textColor is resolved as a color resource id through ContextCompat, so it must name an
        // existing color resource or getColor throws.
        views.setTextColor(
            ResourceIds.Ids.id_A5, ContextCompat.getColor(
                context, todo.textColor
            )
        )
        views.setImageViewResource(ResourceIds.Ids.id_a, todo.img)
        return views
    }
}
