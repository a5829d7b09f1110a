/*
 * Draws a seven-day calendar strip that shows task completion for each day. Four parallel id
 * arrays hold the slots of each day column, and buildRemoteViews walks them together by the index
 * i. After the base handler builds weekCalendarLayout, the method writes the month title and name.
 * For each day it then sets the day number and either highlights today or shows a completion
 * progress bar. Last, it writes a summary of today's total and finished counts. The class is open,
 * and its id arrays are public.
 */
package app.widget.handler

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.ext.getStringArrayItem
import app.res.ResourceIds
import app.res.getWeekdayIndex
import app.res.setBackgroundResource
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import java.util.Calendar
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetHandler

open class AppWidgetWeekCalendarHandler : AbstractAppWidgetHandler() {

    /**
     * Each of the four arrays has seven entries. The loop reads indexes 0 to 6 from all of them,
     * so the arrays must keep this length and stay in the same day order.
     */
    val dayBackgroundIds = arrayOf(
        ResourceIds.Ids.dayBackground1,
        ResourceIds.Ids.dayBackground2,
        ResourceIds.Ids.dayBackground3,
        ResourceIds.Ids.dayBackground4,
        ResourceIds.Ids.dayBackground5,
        ResourceIds.Ids.dayBackground6,
        ResourceIds.Ids.dayBackground7
    )
    val dayLabelIds = arrayOf(
        ResourceIds.Ids.dayLabel1,
        ResourceIds.Ids.dayLabel2,
        ResourceIds.Ids.dayLabel3,
        ResourceIds.Ids.dayLabel4,
        ResourceIds.Ids.dayLabel5,
        ResourceIds.Ids.dayLabel6,
        ResourceIds.Ids.dayLabel7
    )
    val dayNumberIds = arrayOf(
        ResourceIds.Ids.dayNumber1,
        ResourceIds.Ids.dayNumber2,
        ResourceIds.Ids.dayNumber3,
        ResourceIds.Ids.dayNumber4,
        ResourceIds.Ids.dayNumber5,
        ResourceIds.Ids.dayNumber6,
        ResourceIds.Ids.dayNumber7
    )
    /**
     * A progress bar is hidden for today and for days with no tasks. On other days it shows a
     * value from 0 to 100.
     */
    val dayProgressIds = arrayOf(
        ResourceIds.Ids.dayProgress1,
        ResourceIds.Ids.dayProgress2,
        ResourceIds.Ids.dayProgress3,
        ResourceIds.Ids.dayProgress4,
        ResourceIds.Ids.dayProgress5,
        ResourceIds.Ids.dayProgress6,
        ResourceIds.Ids.dayProgress7
    )

    override val layoutId: Int
        get() = ResourceIds.Layouts.weekCalendarLayout

    override fun getWidgetTag(): String = AppWidgetStub.dateLabel

    override fun getActionHandlers(): Array<AppWidgetInitializer>? = AppWidgetInitializer.createInitializers(getWidgetTag())

    override fun getTextColorViewIds(): Array<Int>? {
            val textColorIds = arrayOf(
                ResourceIds.Ids.monthNameText,
                ResourceIds.Ids.monthTitleText,
                ResourceIds.Ids.weekSummaryText
            )
            // Day numbers and labels join the three header views as text color targets. For
            // today's column, buildRemoteViews later overrides both with white, because those
            // calls come after super.buildRemoteViews.
            return textColorIds.plus(dayNumberIds).plus(dayLabelIds)
        }

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        // config.margin serves below as the text color of the day numbers and labels that are not
        // today.
        val config = getConfig(appWidgetId)
        // 设置月份信息
        val calendar = Calendar.getInstance()
        // MONTH is 0-based. month + 1 gives the number 1 to 12 for the title format, while the raw
        // value indexes monthNames directly. In March, month is 2, so the title gets 3 and the
        // name comes from monthNames[2].
        val month = calendar[Calendar.MONTH]
        rv.setTextViewText(
            ResourceIds.Ids.monthTitleText,
            context.getString(ResourceIds.Raws.monthTitleFormat, (month + 1))
        )
        rv.setTextViewText(
            ResourceIds.Ids.monthNameText,
            context.getStringArrayItem(ResourceIds.Attributes.monthNames, month)
        )
        //周一到周日的每日任务完成情况
        calendar.firstDayOfWeek = Calendar.MONDAY
        val dayOfWeek = calendar.getWeekdayIndex()
        //获取一周的第一天
        val tempCalendar = calendar.clone() as Calendar
        // Stepping back by today's index moves tempCalendar to the first column's date. For
        // example, with an index of 2 and today the 10th, the first column shows the 8th. The loop
        // then adds one day per column, and Calendar rolls month ends over. The calendar object
        // itself stays on today, because today's summary reads it again.
        tempCalendar.add(Calendar.DAY_OF_MONTH, -calendar.getWeekdayIndex())
        for (i in 0..6) {
            val textId = dayNumberIds[i]
            val progressId = dayProgressIds[i]
            rv.setTextViewText(textId, tempCalendar[Calendar.DAY_OF_MONTH].toString())
            // Today is found by comparing the column index, not the date, so highlighting relies
            // on the same getWeekdayIndex value used to shift the start date.
            if (i == dayOfWeek) {
                //如果就是按今天日期则高亮
                rv.setTextColor(textId, Color.WHITE)
                rv.setTextColor(dayLabelIds[i], Color.WHITE)
                rv.setBackgroundResource(dayBackgroundIds[i], ResourceIds.Drawables.dayHighlight)
                rv.setViewVisibility(progressId, View.GONE)
            } else {
                // Every column other than today sets its color, background and visibility
                // explicitly, and 0 is passed as the background resource instead of the highlight.
                rv.setTextColor(textId, config.margin)
                rv.setTextColor(dayLabelIds[i], config.margin)
                rv.setViewVisibility(progressId, View.VISIBLE)
                rv.setBackgroundResource(dayBackgroundIds[i], 0)
                // One count query runs per column that is not today, so there are up to six per
                // build. The second argument is passed as null.
                val countBean = AppWidgetStub.queryCountByTime(
                    tempCalendar.getTimeInMillis(), null
                )
                if (countBean.totalCount > 0) {
                    rv.setViewVisibility(progressId, View.VISIBLE)
                    // Example: 3 finished out of 4 gives 3 × 1.0f / 4 × 100 = 75f, shown as 75 of
                    // 100. toInt truncates, so 2 of 3 gives 66.666… and shows 66.
                    val percent = countBean.finishedCount * 1.0f / countBean.totalCount * 100
                    rv.setProgressBar(
                        progressId,
                        100, percent.toInt(), false
                    )
                } else {
                    rv.setViewVisibility(progressId, View.GONE)
                }
            }
            //日期推移加1
            tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        //今日任务完成情况
        val todoBean = AppWidgetStub.queryCountByTime(
            calendar.getTimeInMillis(), null
        )
        // Today's counts come from the unshifted calendar. The format receives the total first and
        // the finished count second, so the resource's placeholders must follow that order.
        val text = context.getString(
            ResourceIds.Raws.todoSummaryFormat, todoBean.totalCount, todoBean.finishedCount
        )
        rv.setTextViewText(ResourceIds.Ids.weekSummaryText, text)
        return rv
    }
}
