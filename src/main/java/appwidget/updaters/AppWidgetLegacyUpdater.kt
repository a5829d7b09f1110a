/*
 * Requests widget refreshes by broadcasting ACTION_APPWIDGET_UPDATE to this app's own template
 * providers. Both entry points keep the installed providers whose package matches the context and
 * that count as template providers. Each kept provider then gets an explicit intent addressed to
 * its class. loadComponent targets one widget id, while initComponent targets every id each
 * provider owns.
 */
package appwidget.updaters

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.log.LogUtils
import app.res.isTemplateProvider

internal class AppWidgetLegacyUpdater : ComponentLoader {

    override fun loadComponent(
        context: Context,
        appWidgetId: Int
    ) {
        val manager = AppWidgetManager.getInstance(context)
        // filterTo collects the matching providers into a list before the loop runs.
        manager.installedProviders
            .asSequence()
            .filter { it.provider.packageName == context.packageName }
            .filterTo(ArrayList()) { it.isTemplateProvider }
            .forEach { info ->
                val targetIds = manager.getAppWidgetIds(info.provider)
                    .filter { it == appWidgetId }
                    .toIntArray()
                if (targetIds.isNotEmpty()) {
                    context.sendBroadcast(
                        Intent(context, Class.forName(info.provider.className)).apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, targetIds)
                        }
                    )
                }
            }
    }

    override fun handleError(t: Throwable) {
        LogUtils.logCriticalWithTag(
            tag = "_TL_AWG_",
            message = "Global update AppWidgets failed",
            throwable = t
        )
    }

    override fun initComponent(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        manager.run {
            installedProviders
                .asSequence()
                .filter { it.provider.packageName == context.packageName }
                .filterTo(ArrayList()) { it.isTemplateProvider }
                .forEach { info ->
                    val ids = getAppWidgetIds(info.provider)
                    context.sendBroadcast(
                        Intent(context, Class.forName(info.provider.className)).apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                        }
                    )
                    LogUtils.logVerboseWithTag(
                        tag = "_TL_AWG_",
                        message = "Updated AppWidgets by ${ids.contentToString()} for $info via legacy"
                    )
                }
        }
    }
}
