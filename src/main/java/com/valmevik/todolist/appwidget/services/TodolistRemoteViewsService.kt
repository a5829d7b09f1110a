/*
 * The widget host binds to this service for list data. onGetViewFactory reads four query
 * parameters from the intent's data URI and builds an AppWidgetListFactory from them. Every other
 * override calls the base implementation and logs under "_TL_AWG_". onBind also prints all
 * factories after the base binding is obtained.
 */
package com.valmevik.todolist.appwidget.services

import app.debug.AppWidgetListFactory
import app.debug.RemoteViewsFactoryDumper
import app.log.LogUtils
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.IBinder
import android.widget.RemoteViewsService

class TodolistRemoteViewsService : RemoteViewsService() {

    /**
     * The override is widened to public. The base context is attached before logging.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        LogUtils.logVerboseWithTag("_TL_AWG_", "attach base context")
    }

    override fun onBind(intent: Intent): IBinder? {
        LogUtils.logVerboseWithTag("_TL_AWG_", "Bind $intent")
        // The dump runs after the base binder is created, and the binder is returned unchanged.
        return super.onBind(intent).also {
            RemoteViewsFactoryDumper.printAllFactories()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.logNoticeWithTag("_TL_AWG_", "Configuration changed $newConfig")
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.logVerboseWithTag("_TL_AWG_", "create")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.logNoticeWithTag("_TL_AWG_", "destroyed")
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // Every parameter is required. A missing data URI or parameter throws through !!, and a
        // non-numeric type, time or id throws NumberFormatException. For example, a query of
        // appWidgetListType=2&appWidgetTag=home&appWidgetTodolistTime=42&appWidgetId=5 yields type
        // 2, tag home, time 42 and id 5.
        val appWidgetListType = intent.data!!.getQueryParameter("appWidgetListType")!!.toInt()
        val appWidgetTag = intent.data!!.getQueryParameter("appWidgetTag")!!
        val todolistTime = intent.data!!.getQueryParameter("appWidgetTodolistTime")!!.toLong()
        // The platform extra-name constant serves as the query key, so whoever builds the URI must
        // use the same string.
        val widgetId = intent.data!!.getQueryParameter(AppWidgetManager.EXTRA_APPWIDGET_ID)!!.toInt()
        LogUtils.logInfoWithTag("_TL_AWG_", "Get view factory for type $appWidgetListType and $appWidgetTag in $todolistTime")
        // Each call builds a new factory from the parsed values.
        return AppWidgetListFactory(this, appWidgetListType, appWidgetTag, todolistTime, widgetId)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.logNoticeWithTag("_TL_AWG_", "Low memory in system")
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
        LogUtils.logNoticeWithTag("_TL_AWG_", "Rebind $intent")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        LogUtils.logVerboseWithTag("_TL_AWG_", "start command $intent, $flags, $startId")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        LogUtils.logNoticeWithTag("_TL_AWG_", "Task removed $rootIntent")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.logNoticeWithTag("_TL_AWG_", "Trim memory in level $level")
    }

    override fun onUnbind(intent: Intent): Boolean {
        LogUtils.logNoticeWithTag("_TL_AWG_", "Unbind $intent")
        return super.onUnbind(intent)
    }

}
