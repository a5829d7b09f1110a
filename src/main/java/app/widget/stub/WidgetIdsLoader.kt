/*
 * Returns the appWidgetIds stored for one installed widget id, or an empty list.
 */
package app.widget.stub

import app.util3.AppWidgetInstaller

/**
 * 按 appWidgetId 查询已安装信息，取出其中的 widgetIds 列表；查询不到时返回空列表。
 */
class WidgetIdsLoader(private val appWidgetId: Int) {

    suspend fun load(): List<Int> =
        AppWidgetInstaller.getInstalledInfoByAppWidgetId(appWidgetId)?.appWidgetIds ?: emptyList()
}
