/*
 * Base for widget handlers. onUpdate builds one RemoteViews per id through buildRemoteViews,
 * pushes it to AppWidgetManager and then records all the ids in AppWidgetStoreStatistic; onDeleted
 * removes them there. buildRemoteViews loads the config, wires the icon's click intent, icon and
 * alpha, and shows one of four views. It then lets each action handler change the views and colors
 * the text views last. onReceive passes the intent through the same action handlers until one
 * returns true.
 */
package todolist.appwidget.handler

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import app.res.ResourceIds.Ids
import app.res.createRemoteViews
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.res.setImageAlpha
import app.widget.store.AppWidgetStoreStatistic
import app.widget7.AppWidgetStub
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import widget.mood.AppWidgetConfig

abstract class AbstractAppWidgetHandler : AppWidgetCallbacks {
    private var statsRecorder: AppWidgetStoreStatistic? = null

    open fun getActionHandlers(): Array<AppWidgetInitializer>? {
        return null
    }

    open fun getTextColorViewIds(): Array<Int>? {
        return null
    }

    abstract val layoutId: Int
    /**
     * Exactly one of these four views is made visible, picked by position using conf.padding in
     * updateVisibility.
     */
    private val visibilityViewIds = listOf(
        Ids.visibilityViewId1,
        Ids.visibilityViewId2,
        Ids.visibilityViewId3,
        Ids.visibilityViewId4
    )

    abstract fun getWidgetTag(): String
    open val logTag = "_TL_AWG_"
    open override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        statsRecorder = AppWidgetStoreStatistic(context).also {
            it.deleteIdsByComponentNameCompact(
                getWidgetTag(),
                javaClass.name,
                appWidgetIds
            )
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray, provider: AbstractAppWidgetProvider
    ) {
        statsRecorder = AppWidgetStoreStatistic(
            context
        ).also {
            for (i in appWidgetIds) {
                // Each id is built inside its own try, so one widget that throws, e.g. from a
                // failed config cast in a subclass, is only printed and the others still update;
                // the statistics call after the loop still gets every id, including failed ones.
                try {
                    appWidgetManager.updateAppWidget(
                        i,
                        buildRemoteViews(context, i, provider)
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            it.updateIdsByComponentNameCompact(
                getWidgetTag(),
                javaClass.name,
                appWidgetIds
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent, provider: AbstractAppWidgetProvider) {
        getActionHandlers()?.apply {
            if (size > 0) {
                for (handler in this) {
                    // Handlers are asked in array order, and the first one that returns true ends
                    // the chain, so later handlers never see that intent.
                    if (handler.onReceive(context, provider, intent)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * 获取小部件设置
     */
    open fun getConfig(appWidgetId: Int): AppWidgetConfig {
        return AppWidgetStub.getSchedule(appWidgetId)
    }

    /**
     * 获取 icon 资源
     */
    @DrawableRes
    open fun getIconResource(conf: AppWidgetConfig): Int {
        return conf.getMoodIcon()
    }

    /**
     * 编辑点击意图
     */
    open fun createClickIntent(context: Context, appWidgetId: Int): PendingIntent {
        return (AppWidgetStub.createEditIntent(context)).getActivityPendingIntent(
            context
        )
    }

    /**
     * 构造 RemoteViews
     */
    @Throws(InterruptedException::class)
    open fun buildRemoteViews(
        context: Context, appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = context.createRemoteViews(layoutId)
        val conf = getConfig(appWidgetId)

        // 设置打开界面
        val iconViewId = Ids.iconViewId
        // The default createClickIntent ignores appWidgetId, so every widget of a handler that
        // doesn't override it opens the same edit screen.
        views.setClickIntent(iconViewId, createClickIntent(context, appWidgetId))

        // 设置图标
        views.setImageViewResource(iconViewId, getIconResource(conf))

        // 设置透明度
        views.setImageAlpha(iconViewId, (conf.scale * 255).toInt())

        // 更新可见性
        updateVisibility(conf, views)

        // 交给各处理器更新
        getActionHandlers()?.apply {
            // Handlers run after visibility is set and before text colors, so a color a handler
            // sets on one of the text color ids is replaced below.
            for (handler in this) {
                handler.updateAppWidget(context, provider, views, appWidgetId)
            }
        }

        // 设置文字颜色
        getTextColorViewIds()?.apply {
            for (id in this) {
                // conf.margin is used as the color int for every listed text view.
                views.setTextColor(id, conf.margin)
            }
        }
        return views
    }

    /**
     * 更新可见性
     */
    open fun updateVisibility(conf: AppWidgetConfig, views: RemoteViews) {
        for ((index, id) in visibilityViewIds.withIndex()) {
            // E.g. padding 2 shows the third view and hides the other three; a padding outside
            // 0..3 hides all four.
            views.setViewVisibility(id, if (index == conf.padding) View.VISIBLE else View.GONE)
        }
    }
}
