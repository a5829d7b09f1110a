/*
 * Draws a small widget with a rounded pet image and a ring that spins during a timed animation,
 * and starts that animation when the image is clicked. A click stores start and end times per
 * widget id, then a background loop keeps asking the provider to update that widget until the end
 * passes. Each rebuild reads both times back and turns the elapsed time into the ring's angle;
 * outside that window the ring sits at 0 degrees. The pet image comes from the widget's bluff
 * config, or from the stored value when the config gives none or 0.
 */
package app.widget.handler

import app.widget.initializer.AppWidgetInitializer
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.widget.RemoteViews
import app.widget5.BluffWidgetProvider
import app.ext.dpToPx
import app.res.AppWidgetConstants
import app.res.ResourceIds
import app.widget.store.AppWidgetStoreStatistic
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import appwidget.click.AppWidgetClickHandler
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import todolist.appwidget.handler.AbstractAppWidgetHandler
import widget.mood.AppWidgetBluffConfig

class AppWidgetSmallBluffHandler : AbstractAppWidgetHandler() {

    override fun buildRemoteViews(context: Context, appWidgetId: Int, provider: AbstractAppWidgetProvider): RemoteViews {
        val remoteViews = super.buildRemoteViews(context, appWidgetId, provider)
        val currentWidgetData = getConfig(appWidgetId)
        val statistic = AppWidgetStoreStatistic(context)
        // A configured non-zero image wins, otherwise fall back to the stored one
        val stub = (currentWidgetData as? AppWidgetBluffConfig)?.bluffId?.takeIf { it != 0 }
                ?: statistic.getPetImageIntValue(appWidgetId)
        val bluffResource = BluffWidgetProvider.INSTANCE.getBluffResource(stub)
        val decodeResource = BitmapFactory.decodeResource(context.resources, bluffResource.imageRes)
        remoteViews.setImageViewBitmap(ResourceIds.Ids.bluffImage, roundBitmap(decodeResource, dpToPx(12).toFloat()))
        val currentTimeMillis = System.currentTimeMillis()
        // These are the animation's start and end in epoch milliseconds, as the click handler
        // below writes them.
        val petImageTimestamp = statistic.getPetImageTimestamp(appWidgetId)
        val reachMinLong = statistic.getPetImageLongValue(appWidgetId)
        // One full turn every 3 seconds while the animation is running
        val angle: Float = if (petImageTimestamp <= currentTimeMillis && currentTimeMillis < reachMinLong) {
            ((currentTimeMillis - petImageTimestamp) * 1.0f / 3000 * 360) % 360
        } else {
            // This covers before the start, after the end, and a clock set back before the start.
            0.0f
        }
        // Example: 4,500 ms after the start gives 4500 / 3000 * 360 = 540, and 540 % 360 leaves
        // the ring at 180 degrees.
        remoteViews.setImageViewBitmap(ResourceIds.Ids.bluffRotate,
                createRotatedIcon(context, angle))
        return remoteViews
    }

    /**
     * Returns the VIP mask initializer plus a click handler bound to the pet image view under this
     * widget's tag.
     */
    override fun getActionHandlers(): Array<AppWidgetInitializer> {
            val widgetHandlers = AppWidgetVipMaskInitializer()
            val widgetTag = getWidgetTag()
            return arrayOf(widgetHandlers, object : AppWidgetClickHandler(widgetTag, ResourceIds.Ids.bluffImage) {

                override fun onWidgetClicked(context: Context, appWidgetProvider: AbstractAppWidgetProvider, appWidgetId: Int) {
                    // Clicks on a widget whose config is not a bluff config do nothing.
                    val stateAt = this@AppWidgetSmallBluffHandler.getConfig(appWidgetId)
                    if (stateAt is AppWidgetBluffConfig) {
                        val statistic = AppWidgetStoreStatistic(context)
                        val currentTimeMillis = System.currentTimeMillis()
                        val petImageTimestamp = statistic.getPetImageTimestamp(appWidgetId)
                        val reachMinDate = statistic.getPetImageLongValue(appWidgetId)
                        val seconds = currentTimeMillis / 1000
                        // Ignores clicks during a running animation, compared in whole seconds
                        // with a second of slack after the end. With start 10,000 and end 13,000,
                        // a click at 12,500 gives 12 > 10 and 12 <= 14, so it returns; a click at
                        // 10,400 gives 10, which is not above 10.
                        if (seconds > petImageTimestamp / 1000 && seconds <= 1 + reachMinDate / 1000) {
                            return
                        }
                        // The pair's first value is stored as the pet index. Its second is the
                        // animation length in milliseconds, which is added to now to get the end
                        // time.
                        val sizePair = AppWidgetStub.getSizePair(context, stateAt.bluffId)
                        statistic.setPetIndex(appWidgetId, sizePair.first)
                        statistic.savePetTimestamp(appWidgetId, currentTimeMillis)
                        statistic.setPetImageLongValue(appWidgetId, currentTimeMillis + sizePair.second)
                        // Redraw the widget about every frame until the animation window ends
                        CoroutineScope(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()).launch {
                            // The loop ends once the end time is reached, or as soon as the clock
                            // reads earlier than the click time.
                            while (true) {
                                val now = System.currentTimeMillis()
                                if (currentTimeMillis > now || now >= currentTimeMillis + sizePair.second) {
                                    break
                                }
                                // Asks the provider to update only this widget id, on
                                // AppWidgetConstants' executor rather than the clicking thread.
                                appWidgetProvider.onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(appWidgetId))
                                delay(16L)
                            }
                        }
                    }
                }
            })
        }

    override val layoutId: Int
        get() = ResourceIds.Layouts.smallBluff

    override fun getWidgetTag(): String = AppWidgetStub.getPrimaryText()

    /**
     * Rotates the ring drawable about its centre into a new bitmap of the same size, so any part
     * turned past the edges is clipped.
     */
    fun createRotatedIcon(context: Context, degrees: Float): Bitmap {
        val decodeResource = BitmapFactory.decodeResource(context.resources, ResourceIds.Drawables.bluffRing)
        val createBitmap = Bitmap.createBitmap(decodeResource.width, decodeResource.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        val matrix = Matrix()
        val intrinsicWidth = decodeResource.width.toFloat()
        val halfDivisor = 2.0f
        matrix.setRotate(degrees, intrinsicWidth / halfDivisor, decodeResource.height.toFloat() / halfDivisor)
        canvas.drawBitmap(decodeResource, matrix, null)
        return createBitmap
    }

    /**
     * Copies the bitmap into a same-sized one, painting only inside a rounded rectangle. Pixels
     * outside the corners stay transparent because the new ARGB_8888 bitmap starts cleared.
     */
    fun roundBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = bitmapShader
        val path = Path()
        path.addRoundRect(RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return createBitmap
    }
}
