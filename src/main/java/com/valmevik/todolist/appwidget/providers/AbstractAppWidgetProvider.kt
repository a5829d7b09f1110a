/*
 * Logs each widget lifecycle broadcast under logTag and, for deletions, updates and received
 * intents, hands the work to a handler built by AppWidgetStub.createHandlerById from the
 * subclass's getWidgetType() and the widget id. Subclasses supply only the type string and may
 * override logTag. Arrays of ids are split so that each handler gets a one-element array holding
 * its own id. Options changes, enabling, disabling and restores are only logged and passed to the
 * platform base class.
 */
package com.valmevik.todolist.appwidget.providers

import app.log.LogUtils
import app.widget7.AppWidgetStub
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle

abstract class AbstractAppWidgetProvider : AppWidgetProvider() {

    /**
     * Used for every log line in this class except the second one in onEnabled.
     */
    open val logTag = "_TL_AWG_"

    /**
     * This is called again for each id and passed to every createHandlerById call, so it decides
     * which handler is built for an id.
     */
    abstract fun getWidgetType(): String

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetId: Int, newOptions: Bundle
    ) {
        LogUtils.logVerboseWithTag(
            logTag,
            "onAppWidgetOptionsChanged: [$appWidgetId] and options[$newOptions]"
        )
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        LogUtils.logNoticeWithTag(logTag, "onDeleted: with widget ids[${appWidgetIds.joinToString()}]")
        // Builds one handler per id. For ids [3, 8], createHandlerById runs twice and each handler
        // gets a single-id array. An empty array builds no handler.
        for (i in 0 until appWidgetIds.size) {
            val targetId = appWidgetIds[i]
            AppWidgetStub.createHandlerById(context, getWidgetType(), targetId)
                .onDeleted(context, intArrayOf(targetId))
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        LogUtils.logNoticeWithTag(logTag, "onDisabled")
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        LogUtils.logVerboseWithTag(logTag, "onEnabled")
        super.onEnabled(context)
        LogUtils.logVerboseWithTag("InanInstall", "AbstractAppWidgetProvider.onEnabled")
    }

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.logVerboseWithTag(logTag, "onReceive: with intent[$intent]")
        // The base class runs first and dispatches standard widget actions to the overrides here,
        // so handlers see the raw intent only after that.
        super.onReceive(context, intent)
        // A missing extra reads as 0, and takeIf turns 0 into null. An intent without an id, or
        // with id 0, reaches no handler.
        val targetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0).takeIf {
            it != 0
        }
        if (targetId != null) {
            AppWidgetStub.createHandlerById(context, getWidgetType(), targetId)
                .onReceive(context, intent, this)
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        LogUtils.logNoticeWithTag(
            logTag,
            "onRestored from old ids[${oldWidgetIds.joinToString()}] to new ids[${newWidgetIds.joinToString()}]"
        )
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        LogUtils.logInfoWithTag(logTag, "Update ids[${appWidgetIds.joinToString()}]")
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Updating all the ids one by one
        for (i in 0 until appWidgetIds.size) {
            val targetId = appWidgetIds[i]
            AppWidgetStub.createHandlerById(context, getWidgetType(), targetId)
                .onUpdate(context, appWidgetManager, intArrayOf(targetId), this)
        }
    }

}
