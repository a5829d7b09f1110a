/*
 * Renders the weather widget from the theme object that WeekendChaserFactory.create returns. It
 * sets the main image, the title and the week text. It then shows the container whose id matches
 * themeRes.containerId and hides every other container in the factory's list. The VIP mask
 * initializer is the only action handler, and the root container carries the click intent.
 */
package app.widget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.setClickIntent
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget5.WeekendChaserFactory
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetHandler

class AppWidgetWeatherHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.weatherLayout

    override fun getWidgetTag(): String = AppWidgetStub.label

    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(
            AppWidgetVipMaskInitializer()
        )

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        val themeRes = WeekendChaserFactory.create(context)
        rv.setImageViewResource(ResourceIds.Ids.mainImage, themeRes.image)
        // text is a string resource id resolved to a plain String here, while week is passed as it
        // stands.
        rv.setTextViewText(ResourceIds.Ids.titleText, context.getString(themeRes.text))
        rv.setTextViewText(ResourceIds.Ids.weatherWeekText, themeRes.week)

        // Every listed container is set on each build, so a container shown earlier is hidden
        // again when the theme points elsewhere. If containerId matches none of them, all of them
        // are hidden.
        for (containerId in WeekendChaserFactory.containerIds) {
            rv.setViewVisibility(
                containerId,
                if (containerId == themeRes.containerId) View.VISIBLE else View.GONE
            )
        }

        rv.setClickIntent(
            ResourceIds.Ids.rootContainer,
            createClickIntent(context, appWidgetId)
        )
        return rv
    }
}
