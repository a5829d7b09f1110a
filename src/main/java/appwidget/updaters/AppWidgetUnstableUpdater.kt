/*
 * Refreshes this app's template widgets by creating provider classes reflectively and calling
 * their onUpdate directly, with no broadcast. Providers are filtered by matching package and
 * template flag. loadComponent hands a provider only the matching widget id, while initComponent
 * hands it all of its ids. handleError logs a critical entry with the throwable.
 */
package appwidget.updaters

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.log.LogUtils
import app.res.isTemplateProvider

internal class AppWidgetUnstableUpdater : ComponentLoader {

    override fun handleError(t: Throwable) {
        LogUtils.logCriticalWithTag(
            tag="_TL_AWG_",
            message = "Update AppWidgets failed at unstable updater",
            throwable = t
        )
    }

    // Calls onUpdate on a fresh provider instance instead of sending an update broadcast.
    override fun loadComponent(
        context: Context,
        appWidgetId: Int
    ) {
        val manager = AppWidgetManager.getInstance(context)
        manager.installedProviders
            .asSequence()
            .filter { it.provider.packageName == context.packageName }
            .filterTo(ArrayList()) { it.isTemplateProvider }
            .forEach { info ->
                val targetIds = manager.getAppWidgetIds(info.provider)
                    .filter { it == appWidgetId }
                    .toIntArray()
                // Only a provider owning this id is instantiated. newInstance needs a no-argument
                // constructor, and the fresh instance runs onUpdate on the calling thread.
                if (targetIds.isNotEmpty()) {
                    (Class.forName(info.provider.className).newInstance() as AppWidgetProvider)
                        .onUpdate(context, manager, targetIds)
                }
            }
    }

    /**
     * The let block ends in forEach, so this returns Unit; each provider is logged at info before
     * its onUpdate call and at verbose after it.
     */
    override fun initComponent(context: Context) =
        AppWidgetManager.getInstance(context)
            .let { m ->
                m.installedProviders
                    .asSequence()
                    .filter { it.provider.packageName == context.packageName }
                    .filterTo(ArrayList()) { it.isTemplateProvider }
                    .forEach { info ->
                        LogUtils.logInfoWithTag(
                            tag="_TL_AWG_",
                            message = "Get AppWidget provider info $info"
                        )
                        (Class.forName(info.provider.className).newInstance() as AppWidgetProvider)
                            .onUpdate(context, m, m.getAppWidgetIds(info.provider))
                        LogUtils.logVerboseWithTag(
                            tag="_TL_AWG_",
                            message = "Updated AppWidget by info $info"
                        )
                    }

            }
}
