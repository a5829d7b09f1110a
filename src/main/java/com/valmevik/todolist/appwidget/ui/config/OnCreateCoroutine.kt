/*
 * Sets up the time-widget configuration screen. It reads the widget tag from the launching intent,
 * then resolves the tag's resources and configuration. It then builds the settings, preview and
 * plan-chooser views and registers the activity for view cleanup. Any exception is logged and
 * swallowed.
 */
package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.ViewCleanup
import app.util3.AppWidgetInstaller
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResources

/**
 * 配置界面创建方法逻辑实现协程
 */
internal suspend fun AppWidgetTimeConfigurationActivity.onCreateCoroutine() {
    runCatching {
        // Without a tag extra, the function returns early and no views are initialised.
        val appWidgetTag = intent?.getStringExtra("app_widget_tag") ?: return
        this.appWidgetTag = appWidgetTag
        widgetResource = WidgetResources.findByTag(this.appWidgetTag)
        // Prefer the configuration stored for an installed widget, else fall back to the tag's default
        val installedInfo = appWidgetId?.let { AppWidgetInstaller.getInstalledInfoByAppWidgetId(it) }
        config = installedInfo?.config ?: WidgetConfigurationPref.defaultConfiguration(this.appWidgetTag)
        LogUtils.logVerboseWithTag("InanWidget", "Tag=${this.appWidgetTag}, config=$config")
        // This runs after widgetResource and config are assigned, because it reads from them.
        initSettingViews(widgetResource.lit)
        initPreviewViews()
        initPlanChooser()
        ViewCleanup.register(this)
    }.onFailure {
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
    }
}
