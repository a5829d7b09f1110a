/*
 * Reads the tag of the installed widget record, or null when there is no record.
 */
package app.widget.stub

import app.util3.AppWidgetInstaller

/**
 * 按 appWidgetId 获取旧版标签。
 */
suspend fun legacyTagFetch(
    data: Int
): String? {
    return AppWidgetInstaller.getInstalledInfoByAppWidgetId(data)?.tag
}
