/*
 * Rewrites only the moods list in one installed widget's stored config and keeps the rest of the
 * record.
 */
package app.widget.stub

import app.util3.AppWidgetInstaller

/**
 * 按 appWidgetId 找到已安装信息，把心情序号列表写入其配置并保存；查询不到时不做任何事。
 */
suspend fun todoIdsUpdater(
    appWidgetId: Int,
    moods: List<Int>
) {
    val installedInfo = AppWidgetInstaller.getInstalledInfoByAppWidgetId(appWidgetId) ?: return
    val config = installedInfo.config.copy(moods = moods.toList())
    // The record is saved under the id from the lookup, not under appWidgetId.
    AppWidgetInstaller.updateInstalledInfo(installedInfo.id, installedInfo.copy(config = config))
}
