/*
 * Fills the weather detail widget from the theme object that WeekendDreamerFactory.create returns.
 * The theme supplies the background, emoji and picture images, the title, countdown and content
 * texts, and one text color for all three text views. showImageText chooses between the image
 * container and the plain content text: exactly one of the two is visible. A tap on the root
 * container sends the intent from createClickIntent.
 */
package app.widget.handler

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.setClickIntent
import app.widget5.WeekendDreamerFactory
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler

class AppWidgetWeatherDetailHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.weatherDetailLayout

    override fun getWidgetTag(): String = AppWidgetStub.action

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context, appWidgetId: Int, provider: AbstractAppWidgetProvider): RemoteViews {
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        val themeRes = WeekendDreamerFactory.create(context)
        rv.setImageViewResource(ResourceIds.Ids.detailBackground, themeRes.background)
        rv.setTextViewText(ResourceIds.Ids.titleText, themeRes.title)
        rv.setImageViewResource(ResourceIds.Ids.emojiImage, themeRes.emoji)
        rv.setTextViewText(ResourceIds.Ids.countdownText, themeRes.countdown)
        // content is a string resource id. It is resolved with getText, which keeps any styling in
        // the resource, while title and countdown are set as given.
        rv.setTextViewText(ResourceIds.Ids.contentText, context.getText(themeRes.content))
        rv.setImageViewResource(ResourceIds.Ids.detailImage, themeRes.image)
        rv.setTextColor(ResourceIds.Ids.titleText, themeRes.textColor)
        rv.setTextColor(ResourceIds.Ids.countdownText, themeRes.textColor)
        rv.setTextColor(ResourceIds.Ids.contentText, themeRes.textColor)
        // The two visibility calls use opposite values for the same flag, so the image area and
        // the content text never show together.
        rv.setViewVisibility(
            ResourceIds.Ids.imageContainer,
            if (themeRes.showImageText) View.VISIBLE else View.GONE
        )
        rv.setViewVisibility(
            ResourceIds.Ids.contentText,
            if (themeRes.showImageText) View.GONE else View.VISIBLE
        )
        // The root container is the click target, so the whole widget area carries the intent.
        rv.setClickIntent(
            ResourceIds.Ids.rootContainer,
            createClickIntent(context, appWidgetId)
        )
        return rv
    }
}
