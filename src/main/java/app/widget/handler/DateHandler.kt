package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.widget.beans.AppWidgetListBean
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.res.getWeekText
import app.res.getWeekdayIndex
import app.widget7.AppWidgetStub
import app.widget.vipmask.AppWidgetVipMaskInitializer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class DateHandler : AbstractAppWidgetTodolistHandler() {
    override val layoutId: Int get() = R.layout.Q

    override fun getWidgetTag(): String = AppWidgetStub.themeName

    override fun getActionHandlers(): Array<AppWidgetInitializer>? {
        return arrayOf(AppWidgetVipMaskInitializer())
    }

    override fun buildRemoteViews(context: Context, mAppWidgetId: Int, mProvider: AbstractAppWidgetProvider): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)

        val now = Calendar.getInstance()
        // R.string.m1 holds a SimpleDateFormat pattern in the default locale, applied to the
        // current moment for the first header.
        views.setTextViewText(R.id.Z3, SimpleDateFormat(context.getString(R.string.m1), Locale.getDefault()).format(now.time))

        // The same Calendar is moved forward one day, so the second header and its weekday text
        // describe tomorrow. The weekday text is inserted into the R.string.n1 pattern before
        // formatting.
        now.add(Calendar.DATE, 1)
        views.setTextViewText(R.id.a4, SimpleDateFormat(context.getString(R.string.n1, context.getWeekText(now.getWeekdayIndex())), Locale.getDefault()).format(now.time))

        return views
    }

    /**
     * Besides the two headers, this includes b4 and c4, the third argument of each list bean.
     */
    override fun getTextColorViewIds(): Array<Int>? {
        return arrayOf(R.id.Z3, R.id.a4, R.id.b4, R.id.c4)
    }

    /**
     * Bean order matters: getCurrentTime recognises the first by its listViewIdValue d4 and treats
     * every other bean as tomorrow's list.
     */
    override fun getListBeans(): Array<AppWidgetListBean> {
        return arrayOf(
            AppWidgetListBean(-1, R.id.d4, R.id.b4),
            AppWidgetListBean(-1, R.id.e4, R.id.c4),
        )
    }

    /**
     * The second list uses a fixed offset of 86,400,000 ms from now, not tomorrow's midnight. For
     * example, 10:00 today maps to 10:00 tomorrow.
     */
    override fun getCurrentTime(appWidgetListBean: AppWidgetListBean): Long {
        if (appWidgetListBean.listViewIdValue == R.id.d4) {
            return super.getCurrentTime(appWidgetListBean)
        } else {
            // 第二个列表按明天的时间取数据
            return System.currentTimeMillis() + 1000 * 60 * 60 * 24
        }
    }
}
