/*
 * Receives the broadcast sent after a widget is placed on the home screen. For the install action,
 * it reads the installing info id from the intent and passes it to
 * AppWidgetInstaller.setupInstallingWidgetInfoId, which ties that pending install record to the
 * placed widget.
 */
package com.valmevik.todolist.appwidget.install

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.LogUtils
import app.util3.AppWidgetInstaller

/**
 * 小部件安装成功接收器
 * 主要负责+桌面放置时，确定安装的 AppWidget 和系统返回的 appWidgetId 对应关系
 */
class AppWidgetInstalledCallback : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The widget id falls back to INVALID_APPWIDGET_ID when the intent carries none. It is
        // only logged here and never used.
        LogUtils.logVerboseWithTag(
            "WidgetInstall",
            "AppWidgetInstalledCallback onReceive()->${
                intent.getIntExtra(
                    EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
                )
            }"
        )
        when (intent.action) {
            "com.todolist.appwidget.ACTION_INSTALL_APP_WIDGET" -> {
                val infoId = intent.getStringExtra("EXTRA_INSTALLING_INFO_ID")
                // Without the info id extra, nothing is recorded and the broadcast is dropped
                // after logging.
                if (infoId != null) {
                    LogUtils.logVerboseWithTag("WidgetInstall", "AppWidgetInstalledCallback.onReceive()->action=${intent.action}, infoId=${infoId}")
                    AppWidgetInstaller.setupInstallingWidgetInfoId(infoId)
                }
            }
        }
    }
}
