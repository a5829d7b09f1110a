package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.getCurrentYearText
import app.res.formatMonthDay
import app.widget.initializer.AppWidgetInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler
import java.util.Calendar

open class SmallDateHandler : AbstractAppWidgetTodolistHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getTag()

    override fun getActionHandlers(): Array<AppWidgetInitializer>? = AppWidgetInitializer.createInitializers(getWidgetTag())

    /** 该小组件的布局 */
    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_H

    /** 文本颜色 */
    override fun getTextColorViewIds() =
        arrayOf(ResourceIds.Ids.id_V3, ResourceIds.Ids.id_W3, ResourceIds.Ids.id_p3)

    override fun buildRemoteViews(
        context: Context, widgetId: Int, provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, widgetId, provider)
        val yearText = getCurrentYearText()
        // Splits after two characters: a four-digit year becomes its first two digits, a newline,
        // then the last two. A year text shorter than two characters would make substring throw.
        views.setTextViewText(
            ResourceIds.Ids.id_X3, yearText.substring(0, 2) + "\n" + yearText.substring(
                2
            )
        )
        views.setTextViewText(ResourceIds.Ids.id_V3, formatMonthDay())
        // Indexes the weekday array with DAY_OF_WEEK minus one, then substring(1) drops the first
        // character; an empty entry would throw.
        views.setTextViewText(
            ResourceIds.Ids.id_W3, context.resources.getStringArray(ResourceIds.Attributes.attr_h)[Calendar.getInstance()
                .get(Calendar.DAY_OF_WEEK) - 1].substring(1)
        )
        return views
    }
}
