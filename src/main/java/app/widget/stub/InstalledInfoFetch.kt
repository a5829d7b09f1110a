/*
 * Returns the installer's record for the given appWidgetId, which may be null.
 */
package app.widget.stub

import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import app.util3.AppWidgetInstaller

/**
 * 按 appWidgetId 获取已安装小组件的信息。
 */
suspend fun installedInfoFetch(
    data: Int
): AppWidgetInstalledInfo? {
    return AppWidgetInstaller.getInstalledInfoByAppWidgetId(data)
}
