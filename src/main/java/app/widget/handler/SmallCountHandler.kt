/*
 * Timed handler for the small count widget. It cycles one of two six-frame drawable sequences,
 * chosen by the config's padding. It shows a per-widget count from AppWidgetStoreStatistic in two
 * text views. onWidgetRemoved raises that stored count, and onRefresh clears AppWidgetStub's cache
 * only when the schedule config has sound enabled.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget.initializer.AppWidgetInitializer
import app.widget.store.AppWidgetStoreStatistic
import app.widget7.AppWidgetStub
import appwidget.frames.WidgetUpdater
import appwidget.frames.ResourceFrameSource
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetTimedHandler
import widget.mood.AppWidgetSoundConfig

class SmallCountHandler : AbstractAppWidgetTimedHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getContent()

    override fun getActionHandlers(): Array<AppWidgetInitializer> = super.getActionHandlers()

    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_J

    override fun createRefreshTask(widgetId: Int): WidgetUpdater {
        val size = getConfig(widgetId)
        // Only padding 0 selects the Z2..e3 sequence; every other value uses T2..Y2.
        val imgIds = if (size.padding == 0) {
            listOf(ResourceIds.Drawables.drawable_Z2, ResourceIds.Drawables.drawable_a3,ResourceIds.Drawables.drawable_b3,ResourceIds.Drawables.drawable_c3,
                ResourceIds.Drawables.drawable_d3,ResourceIds.Drawables.drawable_e3)
        } else {
            listOf(ResourceIds.Drawables.drawable_T2,ResourceIds.Drawables.drawable_U2,ResourceIds.Drawables.drawable_V2,ResourceIds.Drawables.drawable_W2,
                ResourceIds.Drawables.drawable_X2,ResourceIds.Drawables.drawable_Y2)
        }
        return ResourceFrameSource(imgIds)
    }

    override fun onRefresh(widgetId: Int) {
        val config = AppWidgetStub.getSchedule(widgetId)
        // enableSound is compared with true, so a null value counts as disabled.
        if (config is AppWidgetSoundConfig && config.enableSound == true) {
            AppWidgetStub.clearCache()
        }
    }

    /**
     * Each call raises the count stored under this widget id by one; buildRemoteViews reads the
     * same key.
     */
    override fun onWidgetRemoved(context: Context, widgetId: Int) {
        val statistic = AppWidgetStoreStatistic(context)
        statistic.increaseNockWidgetCount(widgetId)
    }

    override fun buildRemoteViews(
        context: Context, widgetId: Int, provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, widgetId, provider)
        val store= AppWidgetStoreStatistic(context)
        // Read once per build, so both views show the same value; a stored 7 writes "7" to id_W4
        // and id_X4.
        val count=store.getNockWidgetCount(widgetId)
        fun bindNockCounts(counts: List<Int>) {
            counts.forEach { views.setTextViewText(it, count.toString()) }
        }
        bindNockCounts(listOf(ResourceIds.Ids.id_W4, ResourceIds.Ids.id_X4))
        return views
    }
}
