/*
 * Builds a top bar with a name image and an icon image. The icon always opens the edit activity,
 * while the name image is shown and opens the settings activity only when
 * AppWidgetStub.isEnabled() is false. Only the VIP mask initializer is attached as an action
 * handler.
 */
package app.widget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.getActivityPendingIntent
import app.res.setClickIntent
import app.widget.initializer.AppWidgetInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.vipmask.AppWidgetVipMaskInitializer

/**
 * 顶部栏小插件
 */
internal open class AppWidgetTopBarHandler : AbstractAppWidgetHandler() {

    override fun getActionHandlers(): Array<AppWidgetInitializer>? = arrayOf(AppWidgetVipMaskInitializer())

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetTopBar

    override fun getWidgetTag(): String = AppWidgetStub.getTertiaryText()

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        getConfig(appWidgetId)
        val name = AppWidgetStub.loadImage(AppWidgetStub.getName())
        val icon = AppWidgetStub.buildIcon(context, getWidgetTag(), appWidgetId)
        // Both bitmaps are set before the visibility check, so the name bitmap is set even when
        // the image is then hidden.
        rv.setImageViewBitmap(ResourceIds.Ids.topBarNameImage, name)
        rv.setImageViewBitmap(ResourceIds.Ids.topBarIconImage, icon)
        if (AppWidgetStub.isEnabled()) {
            rv.setViewVisibility(ResourceIds.Ids.topBarNameImage, View.GONE)
            // The hidden image gets a null click intent, so the settings intent is attached only
            // in the else branch.
            rv.setOnClickPendingIntent(ResourceIds.Ids.topBarNameImage, null)
        } else {
            rv.setViewVisibility(ResourceIds.Ids.topBarNameImage, View.VISIBLE)
            rv.setClickIntent(
                ResourceIds.Ids.topBarNameImage,
                AppWidgetStub.createSettingsIntent(context).getActivityPendingIntent(context)
            )
        }
        // This is set outside the if, so the icon's edit intent does not depend on isEnabled.
        rv.setClickIntent(
            ResourceIds.Ids.topBarIconImage,
            AppWidgetStub.createEditIntent(context).getActivityPendingIntent(context)
        )
        return rv
    }
}
