package todolist.appwidget.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import app.log.LogUtils
import app.widget.beans.AppWidgetListBean
import app.widget.beans.AppWidgetTodoBean
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.activities.AppWidgetShieldActivity
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import com.valmevik.todolist.appwidget.services.TodolistRemoteViewsService
import widget.mood.AppWidgetTodolistConfig

abstract class AbstractAppWidgetTodolistHandler : AbstractAppWidgetHandler() {
    /**
     * A single default list; subclasses override getListBeans to show more.
     */
    private val listBeans = arrayOf(
        AppWidgetListBean()
    )

    /**
     * 构造 RemoteViews
     */
    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context, appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, appWidgetId, provider)
        bindTodolist(context, views, appWidgetId)
        return views
    }

    /**
     * 绑定待办列表
     */
    open fun bindTodolist(context: Context, views: RemoteViews, appWidgetId: Int) {
        LogUtils.logInfoWithTag(
            logTag, "Build list by " + getListBeans().joinToString()
        )
        val conf = getConfig(appWidgetId) as AppWidgetTodolistConfig
        for (bean in getListBeans()) {
            if (Build.VERSION.SDK_INT >= 31) {
                bindRemoteCollection(
                    context, views, bean,
                    AppWidgetStub.getTodoBeans(
                        bean.getType(),
                        conf.getShowCompleted(),
                        conf.getShowOverdue(),
                        getCurrentTime(bean),
                        conf.getSortMode()
                    )
                )
            } else {
                bindLegacyList(context, views, bean, getCurrentTime(bean), appWidgetId)
            }
            views.setEmptyView(bean.getListViewId(), bean.getEmptyViewId())
            // Each row's fill-in intent is merged into this template. That merge needs
            // FLAG_MUTABLE on API 31+. Request code 0 and the same Intent make every widget share
            // one PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
            views.setPendingIntentTemplate(
                bean.getListViewId(),
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(
                        context,
                        AppWidgetShieldActivity::class.java
                    ),
                    (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }
    }

    open fun bindLegacyList(
        context: Context, views: RemoteViews,
        bean: AppWidgetListBean, todolistTime: Long, appWidgetId: Int
    ) {
        LogUtils.logVerboseWithTag(
            logTag, "Build list type " + bean.getType() + " legacy"
        )
        val intent = Intent(context, TodolistRemoteViewsService::class.java)
        val tag = getWidgetTag()
        // The system reuses a list factory for intents that compare equal (action, data, type,
        // categories). Putting type, tag, time and id in the data keeps each widget's list
        // separate.
        val uriBuilder = Uri.Builder()
            .scheme("appwidget")
            .appendPath("todolist")
            .appendQueryParameter("appWidgetListType", bean.getType().toString())
            .appendQueryParameter("appWidgetTag", tag)
            .appendQueryParameter("appWidgetTodolistTime", todolistTime.toString())
            .appendQueryParameter("appWidgetId", appWidgetId.toString())
        if (bean.getType() == AppWidgetStub.getMaxCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_NOT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_NOT_IMPORTANT")
        } else if (bean.getType() == AppWidgetStub.getColor()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_IMPORTANT")
        } else if (bean.getType() == AppWidgetStub.getCompletedCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_NOT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_NOT_IMPORTANT")
        } else if (bean.getType() == AppWidgetStub.getMinCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_IMPORTANT")
        } else {
            intent.action = "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST")
        }
        // Using the action as the authority makes URIs differ between list kinds too.
        uriBuilder.authority(intent.action)
        // The MIME type repeats the type and tag so intents differ even when only these differ.
        intent.setDataAndType(
            uriBuilder.build(), "text/todolist_appwidget_" + bean.getType()
                    + "_tag" + tag
        )
        views.setRemoteAdapter(bean.getListViewId(), intent)
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    open fun bindRemoteCollection(
        context: Context, views: RemoteViews,
        appWidgetListBean: AppWidgetListBean,
        todos: List<AppWidgetTodoBean>
    ) {
        LogUtils.logVerboseWithTag(
            logTag,
            "Build list type " + appWidgetListBean.getType()
        )
        val builder = RemoteViews.RemoteCollectionItems.Builder()
        for ((index, bean) in todos.withIndex()) {
            LogUtils.logInfoWithTag(
                logTag,
                "Generate item RemoteViews for list with " + bean
            )
            builder.addItem(index, bean.createRemoteViews(context))
        }
        views.setRemoteAdapter(appWidgetListBean.getListViewId(), builder.build())
    }

    open fun getListBeans(): Array<AppWidgetListBean> {
        return listBeans
    }

    /**
     * This time is passed to getTodoBeans on API 31+ and to the service URI on older versions.
     * Subclasses can override it per list.
     */
    open fun getCurrentTime(bean: AppWidgetListBean): Long {
        return System.currentTimeMillis()
    }
}
