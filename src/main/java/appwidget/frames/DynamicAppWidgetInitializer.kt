/*
 * Drives a frame-by-frame animation in an app widget image. updateAppWidget draws the frame whose
 * index is stored for that widget, and only while the index is 0 does it make a tap send the play
 * broadcast. onReceive handles that broadcast by stepping the stored index through the frames on a
 * background coroutine, re-running the provider's onUpdate for each step, then storing 0 again.
 * Subclasses supply the frame source, the reset and the cancel steps.
 */
package appwidget.frames

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import kotlinx.coroutines.Dispatchers
import app.res.ResourceIds.Ids
import app.res.getBroadcastPendingIntent
import app.res.setClickIntent
import app.widget.store.AppWidgetStoreStatistic
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DynamicAppWidgetInitializer : AppWidgetInitializer {
    /**
     * Frames per second; the pause between frames is 1000 / frameRate ms in integer math, so 60
     * gives 16 ms.
     */
    open val frameRate = 60

    /**
     * Called on every update and every play broadcast; its layoutId is used as the frame count,
     * and apply draws one frame by index.
     */
    abstract fun createFrameSource(context: Context, appWidgetId: Int): WidgetUpdater

    abstract fun resetAppWidget(context: Context, appWidgetId: Int)

    abstract fun cancelAnimation(appWidgetId: Int)

    /**
     * 更新小部件
     */
    override fun updateAppWidget(
        context: Context,
        provider: com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider,
        views: RemoteViews,
        appWidgetId: Int
    ) {
        val storeStatistic = AppWidgetStoreStatistic(context)
        // Stored frame index for this widget; 0 means idle on the first frame, any other value
        // means playback is under way.
        val series = storeStatistic.getDynamicAppWidgetOfSeries(appWidgetId)
        createFrameSource(context, appWidgetId).apply(views, Ids.frameImage, series)
        // Only an idle widget gets the play action on tap, so taps during playback never reach the
        // play branch of onReceive.
        if (series == 0) {
            val pendingIntent = Intent(context, provider::class.java)
                    .setAction("com.valmevik.todolist.appwidget.action.APPWIDGET_PLAY_FRAMES")
                    .putExtra("appWidgetId", appWidgetId).getBroadcastPendingIntent(
                context, appWidgetId
            )
            views.setClickIntent(Ids.frameImage, pendingIntent)
        } else {
            val pendingIntent = (Intent(context, provider::class.java)).getBroadcastPendingIntent(
                context, appWidgetId
            )
            views.setClickIntent(Ids.frameImage, pendingIntent)
        }
    }

    /**
     * 广播
     */
    override fun onReceive(
        context: Context,
        provider: com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider,
        intent: Intent
    ): Boolean = when (intent.action) {
        "com.valmevik.todolist.appwidget.action.APPWIDGET_PLAY_FRAMES" -> {
            // Falls back to id 0 when the extra is missing.
            val appWidgetId = intent.getIntExtra("appWidgetId", 0)
            val storeStatistic = AppWidgetStoreStatistic(context)
            // The broadcast is ignored if a playback has already moved the index off 0.
            if (storeStatistic.getDynamicAppWidgetOfSeries(appWidgetId) == 0) {
                val frameSource = createFrameSource(context, appWidgetId)
                // Zero frames means there is nothing to play; the broadcast is still reported as
                // handled.
                if (frameSource.layoutId == 0) {
                    return true
                }
                // Start series.
                cancelAnimation(appWidgetId)
                // Show the remaining frames one by one, then go back to the first frame.
                CoroutineScope(Dispatchers.Default).launch {
                    repeat(frameSource.layoutId) {
                        if (it == 0) return@repeat
                        // The index is stored before onUpdate so that the update which follows can
                        // read it.
                        storeStatistic.updateDynamicAppWidgetFrameOfSeries(appWidgetId, it)
                        provider.onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(appWidgetId))

                        delay(1000 / frameRate.toLong())
                    }
                    // Storing 0 makes the widget idle again, so the next update restores the play
                    // click.
                    storeStatistic.updateDynamicAppWidgetFrameOfSeries(appWidgetId, 0)
                    resetAppWidget(context, appWidgetId)
                    provider.onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(appWidgetId))
                }
            }

            true
        }
        else -> super.onReceive(context, provider, intent)
    }
}
