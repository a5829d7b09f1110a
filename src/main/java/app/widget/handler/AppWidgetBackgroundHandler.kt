/*
 * Draws a scratch-ticket widget whose single image shows a clipped icon until the ticket is
 * clicked, then a text badge. buildRemoteViews reads the click count and the stored text from
 * AppWidgetStoreStatistic, and when no text is stored it picks a random one from a string array
 * and saves it. ClickAction is registered on the same image view and raises the stored click
 * count, which a later build reads to switch the image.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget.initializer.AppWidgetInitializer
import app.widget.store.AppWidgetStoreStatistic
import app.widget5.ScratchAppWidgetHelper
import app.widget7.AppWidgetStub
import appwidget.click.AppWidgetClickHandler
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import kotlin.random.Random

/**
 * 刮刮卡小组件
 */
internal class AppWidgetBackgroundHandler : AbstractAppWidgetHandler() {

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        val statistic = AppWidgetStoreStatistic(context)
        val clickTimes = statistic.getScratchTicketClickTimes()
        val title = statistic.getScratchTicketText()
        // A freshly picked text is only saved here; title in this call stays null, so the new text
        // is first read by a later build.
        if (title == null) {
            val texts = context.resources.getStringArray(ResourceIds.Attributes.scratchTexts)
            statistic.setScratchTicketText(texts.random(Random))
        }
        // Any click switches the image: with clickTimes 0 the clipped icon is drawn, and with 1 or
        // more the badge shows title, or an empty string when no text was stored.
        val text =
            if (clickTimes > 0) ScratchAppWidgetHelper.createTextBadgeBitmap(context, title ?: "")
            else ScratchAppWidgetHelper.createClippedIconBitmap(context)
        rv.setImageViewBitmap(ResourceIds.Ids.scratchTicketImage, text)
        return rv
    }

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetBackground

    override fun getWidgetTag(): String = AppWidgetStub.getEmptyText()

    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(
        ClickAction(getWidgetTag(), ResourceIds.Ids.scratchTicketImage)
    )

    private class ClickAction(widgetTag: String, type: Int) : AppWidgetClickHandler(widgetTag, type) {
        override fun onWidgetClicked(
            context: Context,
            provider: AbstractAppWidgetProvider,
            appWidgetId: Int
        ) {
            AppWidgetStoreStatistic(context).increaseScratchTicketClickTimes()
        }
    }
}
