/*
 * Month-progress widget. From today's day of month it derives the days already passed, then shows
 * the month name, a "passed/total days" line, an integer percentage and a rendered thumbnail for
 * the fraction.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.calendar.getDaysInMonth
import app.res.getMonthName
import app.widget7.AppWidgetStub
import app.widget.vipmask.AppWidgetVipMaskInitializer
import java.util.Calendar

/**
 * 月进度小组件
 */
class MonthProgressHandler : AbstractAppWidgetHandler() {
    override val layoutId: Int get() {
        return R.layout.d
    }

    override fun getWidgetTag(): String {
        return AppWidgetStub.body
    }

    override fun getActionHandlers(): Array<AppWidgetInitializer>? {
        return arrayOf(AppWidgetVipMaskInitializer())
    }

    override fun getTextColorViewIds(): Array<Int>? {
        return arrayOf(
            R.id.v5,
            R.id.w5,
            R.id.x5,
            R.id.y5,
        )
    }

    override fun buildRemoteViews(context: Context, mAppWidgetId: Int, mProvider: AbstractAppWidgetProvider): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)

        val calendar = Calendar.getInstance()
        // Today is not counted: on the 1st this is 0, and on the 31st of a 31-day month it is 30,
        // so the full month count is never reached.
        val passedDays = calendar.get(Calendar.DAY_OF_MONTH) - 1

        views.setTextViewText(R.id.v5, getMonthName(calendar))
        views.setTextViewText(R.id.w5, "已过${passedDays}/${calendar.getDaysInMonth()}天")
        // Integer division truncates. With 10 of 31 days passed, this gives 1000 / 31 = 32.
        views.setTextViewText(R.id.x5, (passedDays * 100 / calendar.getDaysInMonth()).toString())

        // The same ratio as a float, e.g. 10 / 31 ≈ 0.32, drives the rendered image.
        val bitmap = AppWidgetStub.renderPetThumbnail(context, passedDays * 1f/calendar.getDaysInMonth())
        views.setImageViewBitmap(R.id.n5, bitmap)

        return views
    }
}
