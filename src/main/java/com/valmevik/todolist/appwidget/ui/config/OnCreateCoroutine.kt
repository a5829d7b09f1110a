package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.ActivityHooks
import installer.AppWidgetInstaller
import app.log.LogUtils
import widget.WidgetConfigurationDefaults
import widget.WidgetResource

/**
 * 配置界面创建方法逻辑实现协程
 */
internal suspend fun AppWidgetTimeConfigurationActivity.onCreateCoroutine() {
    runCatching {
        // A missing tag returns from the whole function, so nothing below runs.
        val appWidgetTag = intent?.getStringExtra("app_widget_tag") ?: return
        setAppWidgetTag(appWidgetTag)
        // The resource is looked up from the tag just stored, so the tag must be set first.
        setWidgetResource(WidgetResource.forTag(getAppWidgetTag()))
        // Prefer the configuration stored for an installed widget, else fall back to the tag's default
        val installedInfo = getAppWidgetId()?.let { AppWidgetInstaller.findInstalledInfo(it) }
        setConfig(installedInfo?.configuration ?: WidgetConfigurationDefaults.createFor(getAppWidgetTag()))
        LogUtils.logVerboseWithTag("InanWidget", "Tag=${getAppWidgetTag()}, config=${getConfig()}")
        setupOptionViews(getWidgetResource().lit)
        setupActionViews()
        setupPlanViews()
        ActivityHooks.onSetupFinished(this)
    }.onFailure {
        // Setup failures are only logged, leaving the screen as far as it got.
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
    }
}
