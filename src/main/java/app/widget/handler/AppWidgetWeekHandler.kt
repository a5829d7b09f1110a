/*
 * Writes the current weekday and date into the week widget after the base handler builds
 * weekLayout. The only action handler is the VIP mask initializer, which is given this widget's
 * tag. The weekday label and date views are the text color targets.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.formatCurrentTime
import app.res.getCurrentDate
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import java.util.Calendar
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetHandler

class AppWidgetWeekHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.weekLayout

    override fun getWidgetTag(): String = AppWidgetStub.category

    override fun getTextColorViewIds(): Array<Int> {
            return arrayOf(ResourceIds.Ids.weekLabelText,ResourceIds.Ids.weekDateText)
        }

    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(
            AppWidgetVipMaskInitializer(getWidgetTag())
        )

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        formatCurrentTime()
        val dayStr = getCurrentDate()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus 1 indexes weekdayNames as a
        // Sunday-first array of seven entries.
        val weekday =
            context.resources.getStringArray(ResourceIds.Attributes.weekdayNames)[Calendar.getInstance()
                .get(Calendar.DAY_OF_WEEK) - 1]
        // substring(1) keeps everything after the name's first character, so every entry needs at
        // least one character.
        val week = weekday.substring(1)
        // The text spans two lines, split by the newline: the weekday after the literal 周 on the
        // first, and the date string from getCurrentDate on the second.
        rv.setTextViewText(ResourceIds.Ids.weekDateText, "周$week\n$dayStr")
        return rv
    }
}
