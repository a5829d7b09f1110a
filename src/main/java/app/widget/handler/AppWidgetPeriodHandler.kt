/*
 * Draws the period widget on top of the base handler's periodLayout views. It shows a motto text
 * and a rounded icon, then makes the icon open an activity. The data comes from
 * AppWidgetStub.getSchedule for this widget id. If that result is not an AppWidgetMottoConfig, the
 * base views are returned unchanged.
 */
package app.widget.handler

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.res.ResourceIds
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.res.toRoundedDrawable
import app.ext.dpToPx
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import widget.mood.AppWidgetMottoConfig

class AppWidgetPeriodHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.periodLayout

    override fun getWidgetTag(): String = AppWidgetStub.status

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        // A missing or differently typed schedule returns early, so the motto, the icon and the
        // click intent are all left unset.
        val config = AppWidgetStub.getSchedule(appWidgetId) as? AppWidgetMottoConfig ?: return rv
        rv.setTextViewText(ResourceIds.Ids.periodDateText, config.motto)
        // A padding of exactly 0 picks the first icon; any other value, negative ones included,
        // picks the second.
        val imageId = if (config.padding == 0) {
            ResourceIds.Drawables.periodIconOne
        } else {
            ResourceIds.Drawables.periodIconTwo
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, imageId)
        // The decoded bitmap is wrapped in a drawable with rounded corners of 31dp converted to
        // pixels. That drawable is then rendered back into a bitmap, because setImageViewBitmap
        // takes a Bitmap.
        val drawable = bitmap.toRoundedDrawable(context.resources, 31f.dpToPx())
        val bitmapNew = drawable.toBitmap()
        rv.setImageViewBitmap(ResourceIds.Ids.mainImage, bitmapNew)
        // Both the intent and its pending intent get this widget's id, and the intent also carries
        // the widget tag.
        rv.setClickIntent(
            ResourceIds.Ids.mainImage,
            AppWidgetStub.createOpenIntent(context, getWidgetTag(), appWidgetId).getActivityPendingIntent(
                context,
                appWidgetId
            )
        )
        return rv
    }
}
