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
import widget.mood.AppWidgetConfigTodolist

abstract class AbstractAppWidgetTodolistHandler : AbstractAppWidgetHandler() {
    /**
     * Holds one default bean; getListBeans returns this same array on each call unless it is
     * overridden.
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
        // Any other config type makes this cast throw, which onUpdate catches for that widget
        // only.
        val conf = getConfig(appWidgetId) as AppWidgetConfigTodolist
        for (bean in getListBeans()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bindRemoteCollection(
                    context, views, bean,
                    AppWidgetStub.getTodoBeans(
                        bean.typeValue,
                        conf.hasDateTodo,
                        conf.showFinished,
                        getCurrentTime(bean),
                        conf.margin
                    )
                )
            } else {
                bindLegacyList(context, views, bean, getCurrentTime(bean), appWidgetId)
            }
            views.setEmptyView(bean.listViewIdValue, bean.emptyViewIdValue)
            // Every list uses request code 0 and an equal Intent, so with FLAG_UPDATE_CURRENT they
            // share one PendingIntent; on S and later it is made mutable so that the items'
            // fill-in intents can be merged into it.
            views.setPendingIntentTemplate(
                bean.listViewIdValue,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(
                        context,
                        AppWidgetShieldActivity::class.java
                    ),
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }
    }

    open fun bindLegacyList(
        context: Context, views: RemoteViews,
        bean: AppWidgetListBean, todolistTime: Long, appWidgetId: Int
    ) {
        LogUtils.logVerboseWithTag(
            logTag, "Build list type " + bean.typeValue + " legacy"
        )
        val intent = Intent(context, TodolistRemoteViewsService::class.java)
        val tag = getWidgetTag()
        // The query parameters make the URI differ by list type, tag, time and widget id, so the
        // intents are not equal under Intent.filterEquals, which the framework uses to tell remote
        // adapters apart.
        val uriBuilder = Uri.Builder()
            .scheme("appwidget")
            .appendPath("todolist")
            .appendQueryParameter("appWidgetListType", bean.typeValue.toString())
            .appendQueryParameter("appWidgetTag", tag)
            .appendQueryParameter("appWidgetTodolistTime", todolistTime.toString())
            .appendQueryParameter("appWidgetId", appWidgetId.toString())
        // The type value is checked against four AppWidgetStub values in turn, and the first match
        // picks the action and category; a value that matches none of them gets the general
        // action.
        if (bean.typeValue == AppWidgetStub.getMaxCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_NOT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_NOT_IMPORTANT")
        } else if (bean.typeValue == AppWidgetStub.getColor()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_URGENT_IMPORTANT")
        } else if (bean.typeValue == AppWidgetStub.getCompletedCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_NOT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_NOT_IMPORTANT")
        } else if (bean.typeValue == AppWidgetStub.getMinCount()) {
            intent.action =
                "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_IMPORTANT"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST_NOT_URGENT_IMPORTANT")
        } else {
            intent.action = "com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST"
            intent.addCategory("com.valmevik.todolist.appwidget.action.APPWIDGET_SERVICE_TODOLIST")
        }
        // The authority is set only after the action is chosen, so the URI's authority is exactly
        // the action string.
        uriBuilder.authority(intent.action)
        intent.setDataAndType(
            uriBuilder.build(), "text/todolist_appwidget_" + bean.typeValue
                    + "_tag" + tag
        )
        views.setRemoteAdapter(bean.listViewIdValue, intent)
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    open fun bindRemoteCollection(
        context: Context, views: RemoteViews,
        appWidgetListBean: AppWidgetListBean,
        todos: List<AppWidgetTodoBean>
    ) {
        LogUtils.logVerboseWithTag(
            logTag,
            "Build list type " + appWidgetListBean.typeValue
        )
        val builder = RemoteViews.RemoteCollectionItems.Builder()
        // The item ids are list positions, so an item's id changes when items before it are added
        // or removed.
        for ((index, bean) in todos.withIndex()) {
            LogUtils.logInfoWithTag(
                logTag,
                "Generate item RemoteViews for list with " + bean
            )
            builder.addItem(index.toLong(), bean.createRemoteViews(context))
        }
        // The whole collection is embedded in the RemoteViews itself, so this path needs no
        // service.
        views.setRemoteAdapter(appWidgetListBean.listViewIdValue, builder.build())
    }

    open fun getListBeans(): Array<AppWidgetListBean> {
        return listBeans
    }

    /**
     * Called once per bean just before that list is bound; the legacy path passes the result on as
     * a query parameter, and the S path hands it to getTodoBeans.
     */
    open fun getCurrentTime(bean: AppWidgetListBean): Long {
        return System.currentTimeMillis()
    }
}
