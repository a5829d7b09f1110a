/*
 * Timed handler for the small pinching widget. createRefreshTask picks one of four
 * BuffResourceLists frame groups by the config's padding and wraps it in a ResourceFrameSource.
 * onRefresh asks AppWidgetStub to refresh widgets only when the schedule config has sound enabled.
 * The VIP mask initializer is appended to the base actions.
 */
package app.widget.handler

import app.res.ResourceIds
import app.widget.initializer.AppWidgetInitializer
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import app.widget5.BuffResourceLists
import appwidget.frames.WidgetUpdater
import appwidget.frames.ResourceFrameSource
import todolist.appwidget.handler.AbstractAppWidgetTimedHandler
import widget.mood.AppWidgetSoundConfig

class AppWidgetSmallPinchingHandler : AbstractAppWidgetTimedHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getSecondaryText()

    override fun getActionHandlers(): Array<AppWidgetInitializer> = super.getActionHandlers() + AppWidgetVipMaskInitializer()

    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_L

    override fun createRefreshTask(widgetId: Int): WidgetUpdater {
        val size = getConfig(widgetId)
        // Padding 0, 1 and 2 map to the first three groups; any other value, negatives included,
        // uses the fourth.
        val imgIds = when (size.padding) {
            0 -> BuffResourceLists.firstGroupIds
            1 -> BuffResourceLists.secondGroupIds
            2 -> BuffResourceLists.thirdGroupIds
            else -> BuffResourceLists.fourthGroupIds
        }
        return ResourceFrameSource(imgIds)
    }

    override fun onRefresh(widgetId: Int) {
        val config = AppWidgetStub.getSchedule(widgetId)
        if (config is AppWidgetSoundConfig && config.enableSound == true) {
            AppWidgetStub.refreshWidgets()
        }
    }
}
