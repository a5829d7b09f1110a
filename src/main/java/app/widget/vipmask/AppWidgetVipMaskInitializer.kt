/*
 * Decides on each widget update whether a VIP mask covers the widget, using the widget's schedule
 * padding, the construction tag and a global enabled flag from AppWidgetStub. It then either hides
 * the mask or shows it with a click that opens settings. The work blocks the caller on a fixed
 * thread pool dispatcher.
 */
package app.widget.vipmask

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.res.AppWidgetConstants
import app.res.ResourceIds
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.widget.initializer.AppWidgetInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking

class AppWidgetVipMaskInitializer(private val tag: String = "") : AppWidgetInitializer {

    @Throws(InterruptedException::class)
    override fun updateAppWidget(context: Context, provider: AbstractAppWidgetProvider, views: RemoteViews, appWidgetId: Int) = runBlocking(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()) {
        // Any nonzero padding counts as the widget already having data.
        val hasData = AppWidgetStub.getSchedule(appWidgetId).padding != 0
        val isVip = listOf(AppWidgetStub.getSummary(), AppWidgetStub.getCategory()).contains(tag)
        // A matching tag lifts the mask only while the widget has no data.
        val shouldEnabled = isVip && (!hasData)
        if (AppWidgetStub.isEnabled() || shouldEnabled) {
            // 显示正常界面，阻止其他主题设置
            views.setViewVisibility(ResourceIds.Ids.vipMaskView, View.GONE)
            // Clearing the intent stops the hidden mask from keeping its settings click.
            views.setOnClickPendingIntent(ResourceIds.Ids.vipMaskView, null)
        } else {
            // 显示切换主题，引导购买 VIP
            views.setViewVisibility(ResourceIds.Ids.vipMaskView, View.VISIBLE)
            views.setClickIntent(ResourceIds.Ids.vipMaskView, (AppWidgetStub.createSettingsIntent(context)).getActivityPendingIntent(context, appWidgetId))
        }
    }

}
