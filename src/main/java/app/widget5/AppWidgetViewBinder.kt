/*
 * Fills RemoteViews for app widgets from a WidgetResource indexed by a WidgetConfiguration.
 * bindIcons and renderIcon set image resources and alpha, and renderIcon also returns a rounded
 * rectangle in the configured background color as a bitmap. renderBadge draws a fixed two-line
 * card onto a new bitmap. colorIndex and styleIndex must lie within the resource lists, or the
 * lookups throw.
 */
package app.widget5

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.RemoteViews
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import app.calendar.TextMeasurer
import app.prefs.WidgetResource
import app.util.extensions.setImageAlpha
import app.util.extensions.toBitmap
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration

object AppWidgetViewBinder {

    fun bindProvider(
        context: Context,
        widgetResource: WidgetResource,
        clz: Class<out AppWidgetProvider>,
        remoteViews: RemoteViews,
        layoutId: Int?,
        imageId: Int?
    ) {
    }

    fun bindClick(
        context: Context,
        clz: Class<out BroadcastReceiver>,
        resource: WidgetResource,
        configuration: WidgetConfiguration,
        remoteViews: RemoteViews,
        imageId: Int?,
        view3: Int,
        bgId: Int,
        roundId: Int,
        radius: Float = floatDpToPx(12f),
    ) {
    }

    /**
     * 渲染图标
     */
    fun bindIcons(
        context: Context,
        resource: WidgetResource,
        configuration: WidgetConfiguration,
        remoteViews: RemoteViews,
        imageId: Int,
        tintId: Int?
    ) {
        //渲染
        remoteViews.setImageViewResource(imageId, resource.colorPreviews[configuration.colorIndex].toInt())
        remoteViews.setImageAlpha(imageId, configuration.alpha)
        // palette is indexed by styleIndex while colorPreviews uses colorIndex, so the two choices
        // vary independently.
        val color = resource.palette[configuration.styleIndex].toInt()
        if (tintId != null) {
            remoteViews.setImageViewResource(tintId, color)
        }
    }

    /**
     * 渲染图标，返回圆角背景位图
     */
    fun renderIcon(
        context: Context,
        resource: WidgetResource,
        configuration: WidgetConfiguration,
        remoteViews: RemoteViews,
        imageId: Int,
        tintId: Int?,
        w: Int,
        h: Int,
    ): Bitmap {
        val color = resource.palette[configuration.styleIndex].toInt()
        if (tintId != null) {
            remoteViews.setImageViewResource(tintId, color)
        }
        // The colors entry is treated as a color resource id and resolved to a color value with no
        // theme before the drawable is built.
        val bgColor = ResourcesCompat.getColor(context.resources, resource.colors[configuration.colorIndex].toInt(), null)
        val drawable = AppWidgetViewHelper.createRoundRectDrawable(bgColor)
        //渲染
        remoteViews.setImageAlpha(imageId, configuration.alpha)
        return drawable.toBitmap(w, h)
    }

    fun renderBadge(context: Context, w: Int, h: Int, size: Float): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // Copies the anti-aliased, dithered base paint and sets up centered bold text; the
        // measurer below is built on this paint.
        val paint1 = Paint(paint).apply {
            textSize = size
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
            color = "#28292f".toColorInt()
        }
        val measurer = TextMeasurer(context, paint1)
        val paint2 = Paint(paint).apply {
            color = "#ccffffff".toColorInt()
        }
        val opts = BitmapFactory.Options().apply {
            outWidth = intDpToPx(26)
            outHeight = intDpToPx(26)
        }
        val gx = BitmapFactory.decodeResource(context.resources, R.drawable.ic_vip_gift)

        val bmp = createBitmap(w, h)
        val canvas = Canvas(bmp)

        // A translucent background with 15dp corners covers the whole bitmap.
        canvas.drawRoundRect(0f, 0f, w.toFloat(), h.toFloat(), floatDpToPx(15f), floatDpToPx(15f), paint2)

        val rectOne = measurer.measureBounds("成为高级会员")
        val rectTwo = measurer.measureBounds("解锁会员专属小组件哦")
        val y1 = rectOne.height()
        val y2 = rectTwo.height()
        // The lines straddle the vertical middle, each shifted by half its height plus 1dp. For
        // example, h=200 with a 40px first line gives 100 - 20 - 1dp, that is 80 minus 1dp, before
        // toCenter.
        val start = h / 2F
        val y3 = measurer.toCenter(start - (y1 / 2F) - intDpToPx(1))
        val y4 = measurer.toCenter(start + (y2 / 2F) + intDpToPx(1))
        // Both lines use x = w/2 because paint1 aligns text to the center.
        canvas.drawText("成为高级会员", w / 2F, y3, paint1)
        canvas.drawText("解锁会员专属小组件哦", w / 2F, y4, paint1)
        // The gift image is drawn last at an 8dp, 6dp offset, so it sits above the background and
        // text.
        canvas.drawBitmap(gx, floatDpToPx(8f), floatDpToPx(6f), null)
        return bmp
    }
}
