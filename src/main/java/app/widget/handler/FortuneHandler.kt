/*
 * Fortune widget that steps through three fixed strings, one step per tap. The per-widget index
 * lives in AppWidgetStoreStatistic. The click handler reads it with getPetImageFrameCount and
 * writes it with setDynamicFrameIndex. buildRemoteViews reads it the same way to pick the text for
 * R.id.z0.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import appwidget.click.AppWidgetClickHandler
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.initializer.AppWidgetInitializer
import app.log.LogUtils
import com.valmevik.todolist.R
import app.widget.store.AppWidgetStoreStatistic
import app.widget7.AppWidgetStub
import app.widget.vipmask.AppWidgetVipMaskInitializer

/**
 * 运势小组件
 */
class FortuneHandler(context: Context) : AbstractAppWidgetHandler() {
    /**
     * The list order is the display order, and the stored index points into it.
     */
    private val mFortunes = listOf(R.string.v, R.string.w, R.string.x)
    /**
     * The store is built from the context passed to the constructor and is shared by the click
     * handler and buildRemoteViews.
     */
    private val mRepoAi = AppWidgetStoreStatistic(context)

    override val layoutId: Int get() {
        return R.layout.F
    }

    override fun getWidgetTag(): String {
        return AppWidgetStub.colorName
    }

    override fun getActionHandlers(): Array<AppWidgetInitializer> {
        return arrayOf(
            AppWidgetVipMaskInitializer(),
            object : AppWidgetClickHandler(getWidgetTag(), R.id.b) {
                override fun onWidgetClicked(context: Context, provider: AbstractAppWidgetProvider, appWidgetId: Int) {
                    // With three entries the index goes 0→1, 1→2, 2→0. An index already past the
                    // end also resets to 0.
                    var count = mRepoAi.getPetImageFrameCount(appWidgetId)

                    LogUtils.logVerboseWithTag("INAN_EXPEDITION", "fortune onclick: $count")

                    // 切换到下一条，超出后回到第一条
                    count++
                    if (count >= (mFortunes.size)) count = 0

                    LogUtils.logVerboseWithTag("INAN_EXPEDITION", "fortune onclick(after): $count")
                    mRepoAi.setDynamicFrameIndex(appWidgetId, count)
                }
            }
        )
    }

    override fun buildRemoteViews(
        context: Context,
        mAppWidgetId: Int,
        mProvider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)

        // The stored value is used directly as a list index, so it must be 0, 1 or 2. Any other
        // value makes mFortunes[count] throw IndexOutOfBoundsException.
        val count = mRepoAi.getPetImageFrameCount(mAppWidgetId)

        LogUtils.logVerboseWithTag("INAN_EXPEDITION", "fortune getRemoteViews: $count")

        views.setTextViewText(R.id.z0, context.getString(mFortunes[count]))

        return views
    }
}
