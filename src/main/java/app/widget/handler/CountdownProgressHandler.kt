/*
 * Draws a countdown widget whose progress bar and caption are rewritten after the shared countdown
 * binding. The base handler fills the views first. This class then sets progress bar R.id.s0 from
 * the widget's AppWidgetStyleConfig and replaces the target text with today's date and weekday.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import widget.mood.AppWidgetStyleConfig
import todolist.appwidget.handler.AbstractAppWidgetCountdownHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.res.clearTimeOfDay
import app.res.formatDate
import app.res.getWeekText
import app.res.getWeekdayIndex
import app.widget7.AppWidgetStub
import app.widget.vipmask.AppWidgetVipMaskInitializer
import java.util.Calendar

open class CountdownProgressHandler : AbstractAppWidgetCountdownHandler() {
    override val layoutId: Int get() = R.layout.c

    override fun getWidgetTag(): String = AppWidgetStub.subject

    override fun getTextColorViewIds(): Array<Int> {
        return super.getTextColorViewIds()
    }

    override fun getActionHandlers(): Array<AppWidgetInitializer>? {
        return arrayOf(AppWidgetVipMaskInitializer())
    }

    override fun bindCountdown(
        context: Context,
        views: RemoteViews,
        mAppWidgetId: Int,
        todoTitle: String?,
        countdownText: Int,
        countdownMillis: Int,
        progressValue: Int,
        progressMax: Int,
        totalMillis: Int,
        targetTextView: Int
    ) {
        // The base binding must run first, so that the progress bar and target text set below
        // replace whatever it wrote to the same views.
        super.bindCountdown(
            context,
            views,
            mAppWidgetId,
            todoTitle,
            countdownText,
            countdownMillis,
            progressValue,
            progressMax,
            totalMillis,
            targetTextView
        )

        // getConfig must return an AppWidgetStyleConfig for this widget, or the cast throws
        // ClassCastException.
        val config = getConfig(mAppWidgetId) as AppWidgetStyleConfig

        // The bar's maximum is fixed at 100 and config.iconColor is passed as its progress value,
        // with indeterminate off.
        views.setProgressBar(R.id.s0, 100, config.iconColor, false)

        views.setInt(R.id.s0, "setSecondaryProgress", config.iconColor)

        // The time of day is cleared so only the calendar date matters. R.string.e receives two
        // arguments: the month/day (e.g. "03/07") and the weekday text looked up from the weekday
        // index.
        val today = Calendar.getInstance().also { it.clearTimeOfDay() }

        views.setTextViewText(
            targetTextView,
            context.getString(
                R.string.e,
                today.formatDate("MM/dd"),
                context.getWeekText(today.getWeekdayIndex())
            )
        )
    }
}
