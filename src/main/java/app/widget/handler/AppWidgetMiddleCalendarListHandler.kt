package app.widget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.ext.getResourceIdArray
import app.ext.parseColorCompat
import app.res.ResourceIds
import app.res.getWeekdayIndex
import app.res.setBackgroundResource
import app.widget.initializer.AppWidgetInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler
import java.util.Calendar

/**
 * 列表中型日历小组件
 */
internal open class AppWidgetMiddleCalendarListHandler : AbstractAppWidgetTodolistHandler() {

    override fun getActionHandlers(): Array<AppWidgetInitializer>? =
        AppWidgetInitializer.createInitializers(getWidgetTag())

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetMiddleCalendarList

    override fun getWidgetTag(): String = AppWidgetStub.getPackageLabel()

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, appWidgetId, provider)
        val widgetConfig = getConfig(appWidgetId)
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so March is 2 and the title gets 3.
        views.setTextViewText(
            ResourceIds.Ids.calendarTitle,
            context.getString(ResourceIds.Raws.calendarMonthTitleFormat, calendar[Calendar.MONTH] + 1)
        )
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Today's 0-based day, read before the calendar moves to the 1st: on the 10th it is 9.
        val baseDay = calendar[Calendar.DAY_OF_MONTH] - 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val daysInTheMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDayOfMonthOffset = calendar.getWeekdayIndex()
        // Show only the rows the month needs: four, five or six weeks
        if (firstDayOfMonthOffset == 0 && daysInTheMonth == 28) {
            views.setViewVisibility(ResourceIds.Ids.calendarRow5, View.GONE)
            views.setViewVisibility(ResourceIds.Ids.calendarRow6, View.GONE)
        } else if (daysInTheMonth == 30 && firstDayOfMonthOffset > 5 || daysInTheMonth == 31 && firstDayOfMonthOffset > 4) {
            views.setViewVisibility(ResourceIds.Ids.calendarRow5, View.VISIBLE)
            views.setViewVisibility(ResourceIds.Ids.calendarRow6, View.VISIBLE)
        } else {
            views.setViewVisibility(ResourceIds.Ids.calendarRow5, View.VISIBLE)
            views.setViewVisibility(ResourceIds.Ids.calendarRow6, View.GONE)
        }
        val tillDay = firstDayOfMonthOffset + daysInTheMonth
        // Today's cell: with the 1st in column 3 and today the 10th, it is 3 + 9 = 12.
        val currentDay = firstDayOfMonthOffset + baseDay
        // The resource array must hold at least 42 ids, one per cell, because the loop indexes it
        // from 0 to 41.
        val cellIds = context.getResourceIdArray(ResourceIds.Attributes.cellIds)
        for (i in 0..41) {
            val cellId = cellIds[i]
            if (i in firstDayOfMonthOffset until tillDay) {
                views.setViewVisibility(cellId, View.VISIBLE)
                val dayNumber = i - firstDayOfMonthOffset + 1
                views.setTextViewText(cellId, dayNumber.toString())
                if (i == currentDay) {
                    views.setTextColor(cellId, "#FFFFFF".parseColorCompat())
                    views.setBackgroundResource(cellId, ResourceIds.Drawables.MIDDLE_TODAY_BG)
                } else {
                    views.setTextColor(cellId, widgetConfig.margin)
                    views.setBackgroundResource(cellId, 0)
                }
            } else {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the days stay in
                // their weekday columns.
                views.setViewVisibility(cellId, View.INVISIBLE)
            }
        }
        return views
    }

    /**
     * Only the title, the seven weekday labels and the list title are listed; day cells are
     * colored in buildRemoteViews.
     */
    override fun getTextColorViewIds(): Array<Int>? = arrayOf(
        ResourceIds.Ids.calendarTitle,
        ResourceIds.Ids.calendarWeekLabel0, ResourceIds.Ids.calendarWeekLabel1, ResourceIds.Ids.calendarWeekLabel2, ResourceIds.Ids.calendarWeekLabel3, ResourceIds.Ids.calendarWeekLabel4, ResourceIds.Ids.calendarWeekLabel5, ResourceIds.Ids.calendarWeekLabel6,
        ResourceIds.Ids.calendarListTitle
    )
}
