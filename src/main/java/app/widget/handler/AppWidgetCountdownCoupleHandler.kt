/*
 * Builds the couple countdown widget by extending the base countdown handler's view with one
 * countdown. The parent's buildRemoteViews first produces the RemoteViews for
 * countdownCoupleLayout. This class then reads the widget's AppWidgetDateConfig and passes its
 * pid1, together with the couple view ids, to bindCountdown. getTextColorViewIds appends the same
 * five text views to the parent's list.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetCountdownHandler
import widget.mood.AppWidgetDateConfig

open class AppWidgetCountdownCoupleHandler : AbstractAppWidgetCountdownHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.countdownCoupleLayout

    override fun getWidgetTag(): String = AppWidgetStub.footerText

    override fun getActionHandlers(): Array<AppWidgetInitializer>? = arrayOf(
            AppWidgetVipMaskInitializer()
        )

    override fun getTextColorViewIds(): Array<Int> {
            // A null list from the parent counts as empty, so the result always holds at least
            // these five ids.
            return (super.getTextColorViewIds() ?: emptyArray()).plus(
                arrayOf(
                    ResourceIds.Ids.coupleDaysText,
                    ResourceIds.Ids.coupleDateText,
                    ResourceIds.Ids.coupleHoursText,
                    ResourceIds.Ids.coupleMinutesText,
                    ResourceIds.Ids.coupleTitleText
                )
            )
        }

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        // The parent must run first, because the countdown values are written over the views it
        // has already set up.
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        // Hard cast. It throws ClassCastException if the config stored for this id is not an
        // AppWidgetDateConfig.
        val config = getConfig(appWidgetId) as AppWidgetDateConfig
        // Only pid1 from the config is used here; the id arguments tell bindCountdown which views
        // to fill for that one countdown.
        bindCountdown(
            context,
            rv,
            appWidgetId,
            config.pid1,
            ResourceIds.Ids.coupleDaysText,
            ResourceIds.Ids.coupleDaysLabel,
            ResourceIds.Ids.coupleDateText,
            ResourceIds.Ids.coupleHoursText,
            ResourceIds.Ids.coupleMinutesText,
            ResourceIds.Ids.coupleTitleText
        )
        return rv
    }
}
