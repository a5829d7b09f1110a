package todolist.appwidget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.helpers.DateTimeUtil
import app.res.ResourceIds.Ids
import app.res.ResourceIds.Raws
import app.res.clearTimeOfDay
import app.res.formatDate
import app.res.getWeekText
import app.res.getWeekdayIndex
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import java.util.Calendar
import widget.mood.AppWidgetStyleConfig

abstract class AbstractAppWidgetCountdownHandler : AbstractAppWidgetHandler() {
    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context, appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, appWidgetId, provider)
        // The config must be an AppWidgetStyleConfig, or this cast throws. onUpdate
        // catches the error and leaves that widget un-updated.
        val conf = getConfig(appWidgetId) as AppWidgetStyleConfig
        bindCountdown(
            context, views, appWidgetId, conf.label, Ids.countdownTextViewId,
            Ids.countdownIconViewId,
            Ids.countdownDaysViewId,
            Ids.countdownStatusViewId,
            Ids.countdownStatusSuffixViewId,
            Ids.countdownFooterViewId
        )
        return views
    }

    override fun getTextColorViewIds(): Array<Int> {
        return arrayOf(
            Ids.countdownTextViewId,
            Ids.countdownDaysViewId,
            Ids.countdownStatusViewId,
            Ids.countdownStatusSuffixViewId,
            Ids.countdownFooterViewId,
        )
    }

    /**
     * 绑定待办信息
     */
    open fun bindCountdown(
        context: Context,
        views: RemoteViews, appWidgetId: Int, todoKey: String?, @IdRes textViewId: Int,
        @IdRes iconViewId: Int, @IdRes daysViewId: Int, @IdRes statusViewId: Int,
        @IdRes statusSuffixViewId: Int,
        @IdRes footerViewId: Int
    ) {
        var countDownInfo =
            if (todoKey == null) null else AppWidgetStub.findTodo(
                todoKey
            )
        val calendar = Calendar.getInstance()
        // Both today and the target are cut to midnight, so the equality test below compares
        // calendar days, not instants; e.g. now 09:00 and a target at 23:00 on the same day both
        // become 00:00 and count as the same day.
        calendar.clearTimeOfDay()
        val nowTime = calendar.timeInMillis
        if (countDownInfo != null) {
            views.setTextViewText(textViewId, countDownInfo.text)
            if (countDownInfo.bitmap != null) {
                views.setViewVisibility(iconViewId, View.VISIBLE)
                views.setImageViewBitmap(iconViewId, countDownInfo.bitmap)
            } else {
                views.setViewVisibility(iconViewId, View.GONE)
            }

            calendar.setTimeInMillis(countDownInfo.timestamp * 1000) // convert seconds to millis
            calendar.clearTimeOfDay()
            val time = calendar.timeInMillis
            var days: String
            if (nowTime == time) {
                views.setViewVisibility(
                    statusViewId,
                    View.GONE
                )
                views.setViewVisibility(
                    statusSuffixViewId,
                    View.GONE
                )
                days = context.getString(Raws.sameDayText)
            } else {
                views.setViewVisibility(statusViewId, View.VISIBLE)
                views.setViewVisibility(
                    statusSuffixViewId, View.VISIBLE
                )
                views.setTextViewText(
                    statusViewId,
                    context.getString(if (time > nowTime) Raws.futureStatusText else Raws.pastStatusText)
                )
                // The first argument is a fresh Calendar with the current time of day, not the
                // midnight-truncated nowTime, while the second is the target at midnight.
                days = DateTimeUtil.daysBetween(Calendar.getInstance(), calendar).toString()
            }
            views.setTextViewText(daysViewId, days)
        }
        // The date and weekday come from whatever day the calendar holds at this point, as set up
        // above.
        views.setTextViewText(footerViewId, context.getString(
            Raws.footerFormat,
            calendar.formatDate("yyyy-MM-dd"),
            context.getWeekText(calendar.getWeekdayIndex())
        ))
    }
}
