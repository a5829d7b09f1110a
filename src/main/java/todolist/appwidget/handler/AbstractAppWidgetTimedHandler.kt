/*
 * Turns a timed refresh into the single action handler of the base class, a
 * DynamicAppWidgetInitializer. Its frame rate is intervalMinutes, 60 by default, and its frame
 * source is the subclass's createRefreshTask. Its reset and cancel hooks are routed to
 * onWidgetRemoved and onRefresh.
 */
package todolist.appwidget.handler

import android.content.Context
import appwidget.frames.DynamicAppWidgetInitializer
import appwidget.frames.WidgetUpdater
import app.widget.initializer.AppWidgetInitializer

abstract class AbstractAppWidgetTimedHandler : AbstractAppWidgetHandler() {
    override fun getActionHandlers(): Array<AppWidgetInitializer> {
        // A new array and a new anonymous initializer are made on each call, and the base class
        // calls this in both buildRemoteViews and onReceive.
        return arrayOf<AppWidgetInitializer>(
            object : DynamicAppWidgetInitializer() {
                public override val frameRate: Int
                    get() = intervalMinutes

                override fun createFrameSource(
                    context: Context,
                    appWidgetId: Int
                ): WidgetUpdater {
                    return createRefreshTask(appWidgetId)
                }

                override fun resetAppWidget(
                    context: Context,
                    appWidgetId: Int
                ) {
                    onWidgetRemoved(context, appWidgetId)
                }

                override fun cancelAnimation(appWidgetId: Int) {
                    onRefresh(appWidgetId)
                }
            }
        )
    }

    abstract fun createRefreshTask(appWidgetId: Int): WidgetUpdater
    abstract fun onRefresh(appWidgetId: Int)
    open val intervalMinutes: Int = 60

    open fun onWidgetRemoved(context: Context, appWidgetId: Int) {}
}
