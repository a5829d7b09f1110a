/*
 * Widget that shows a minute total from AppWidgetStub.sortOrder as hours and minutes, plus today's
 * month/day. Its initializers come from createInitializers for the widget tag.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.res.formatDate
import app.widget7.AppWidgetStub
import java.util.Calendar

open class DurationHandler : AbstractAppWidgetHandler() {

    override fun getWidgetTag() = AppWidgetStub.timeText

    override val layoutId: Int get() {
        return R.layout.f
    }

    override fun getTextColorViewIds(): Array<Int>? {
        return arrayOf(
            R.id.x0,
            R.id.w0,
            R.id.y0,
            R.id.v0,
        )
    }

    override fun getActionHandlers(): Array<AppWidgetInitializer>? {
        // A new initializer array is built from the tag on every call.
        return AppWidgetInitializer.createInitializers(getWidgetTag())
    }

    override fun buildRemoteViews(context: Context, mAppWidgetId: Int, mProvider: AbstractAppWidgetProvider): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)
        // The total is split into whole hours and remaining minutes. For example, 135 gives "2h
        // 15min", 45 gives "45min" because the hour part is dropped when it is zero, and 0 gives
        // "0min".
        val totalMinutes = AppWidgetStub.sortOrder
        val totalHours = totalMinutes / 60
        val mins = totalMinutes % 60
        views.setTextViewText(R.id.x0, if (totalHours > 0) "${totalHours}h ${mins}min" else "${mins}min")
        // Today's date is formatted as MM/dd, e.g. "03/07".
        views.setTextViewText(R.id.w0, Calendar.getInstance().formatDate("MM/dd"))
        return views
    }
}
