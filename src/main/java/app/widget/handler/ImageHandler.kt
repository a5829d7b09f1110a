/*
 * Image widget with two bitmaps from AppWidgetStub: a large image loaded by stub.dateText and a
 * per-widget thumbnail. When stub.isEnabled is true, the large image is hidden and its click
 * cleared. Otherwise it is shown and sends the settings broadcast. The thumbnail always sends the
 * edit broadcast.
 */
package app.widget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.initializer.AppWidgetInitializer
import com.valmevik.todolist.R
import app.res.getBroadcastPendingIntent
import app.res.setClickIntent
import app.widget7.AppWidgetStub
import app.widget.vipmask.AppWidgetVipMaskInitializer

/**
 * 图片小组件
 */
class ImageHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int get() {
        return R.layout.a
    }

    override fun getWidgetTag(): String {
        return AppWidgetStub.description
    }

    override fun getActionHandlers(): Array<AppWidgetInitializer>? {
        return arrayOf(AppWidgetVipMaskInitializer())
    }

    override fun buildRemoteViews(
        context: Context,
        mAppWidgetId: Int,
        mProvider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, mAppWidgetId, mProvider)

        val config = getConfig(mAppWidgetId)

        val stub = AppWidgetStub
        val largeImage = stub.loadImage(stub.dateText)
        // The thumbnail is looked up by both the widget tag and the widget id, so each placed
        // widget can differ.
        val thumb = stub.loadThumbnail(context, getWidgetTag(), mAppWidgetId)

        views.setImageViewBitmap(R.id.l5, largeImage)
        views.setImageViewBitmap(R.id.k5, thumb)

        // Hiding alone would keep the old click target. The pending intent is therefore also set
        // to null so a hidden view has no click action.
        if (stub.isEnabled) {
            views.setViewVisibility(R.id.l5, View.GONE)
            views.setOnClickPendingIntent(R.id.l5, null)
        } else {
            views.setViewVisibility(R.id.l5, View.VISIBLE)
            views.setClickIntent(
                R.id.l5,
                stub.createSettingsIntent(context).getBroadcastPendingIntent(context)
            )
        }

        // This is set in both branches, so the thumbnail stays tappable whatever isEnabled is.
        views.setClickIntent(R.id.k5, stub.createEditIntent(context).getBroadcastPendingIntent(context))

        return views
    }
}
