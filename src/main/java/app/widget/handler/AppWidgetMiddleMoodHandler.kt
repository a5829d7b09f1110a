/*
 * Renders the middle mood widget in three steps. After the base handler builds middleMoodLayout,
 * buildRemoteViews writes today's date and a weekday tip, both computed from the current Calendar.
 * It then fills five mood image slots from the widget's MoodConfig. getActionHandlers pairs the
 * VIP mask initializer with a mood change initializer. That initializer gets this widget's tag and
 * the same five image ids, listed in the same order as the slots filled here.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.formatDate
import app.res.getWeekdayIndex
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import appwidget.mood2.AppWidgetChangeMoodInitializer
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import java.util.Calendar
import app.widget.initializer.AppWidgetInitializer
import todolist.appwidget.handler.AbstractAppWidgetHandler
import widget.mood.MoodConfig

class AppWidgetMiddleMoodHandler : AbstractAppWidgetHandler() {

    override val layoutId: Int
        get() = ResourceIds.Layouts.middleMoodLayout

    override fun getWidgetTag(): String = AppWidgetStub.titleText

    override fun getTextColorViewIds(): Array<Int> {
            return arrayOf(
                ResourceIds.Ids.moodTipText,
                ResourceIds.Ids.moodDateText
            )
        }

    override fun getActionHandlers(): Array<AppWidgetInitializer> {
            return arrayOf(
                AppWidgetVipMaskInitializer(),
                AppWidgetChangeMoodInitializer(
                    getWidgetTag(),
                    listOf(
                        ResourceIds.Ids.moodImage1,
                        ResourceIds.Ids.moodImage2,
                        ResourceIds.Ids.moodImage3,
                        ResourceIds.Ids.moodImage4,
                        ResourceIds.Ids.moodImage5
                    )
                )
            )
        }

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(context: Context,
                                  appWidgetId: Int,
                                  provider: AbstractAppWidgetProvider): RemoteViews {
        val view = super.buildRemoteViews(context, appWidgetId, provider)
        // Hard cast: if the config stored for this id is not a MoodConfig, this throws
        // ClassCastException before any text is set.
        val config = getConfig(appWidgetId) as MoodConfig
        val calendar = Calendar.getInstance()
        val date = calendar.formatDate("yyyy年M月d日")
        // Worked example: an index of 1 gives 4 - 1 = 3, and the tip shows 3 days. An index of 4
        // or more gives 0 or less, which coerceAtLeast turns into 0, and that sends control to the
        // else branch.
        val day = 4 - calendar.getWeekdayIndex()
        val days = day.coerceAtLeast(0)
        var text: String
        if (days > 0) {
            text = "距离周五还有${days}天"
        } else {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index
            // from 0 to 6. weekdayNames must therefore hold seven entries in Sunday-first order. A
            // fresh Calendar is read here, not the one used above.
            val weekday = context.resources.getStringArray(ResourceIds.Attributes.weekdayNames)[
                Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
            ]
            // substring(1) drops the first character of the name, so every entry in the array
            // needs at least one character.
            text = "今日是周${weekday.substring(1)}"
        }
        view.setTextViewText(ResourceIds.Ids.moodTipText, text)
        view.setTextViewText(ResourceIds.Ids.moodDateText, date)
        // Slots are matched to moodIcons by position. If moodIcons is shorter than five, getOrNull
        // returns null for the missing indexes, and those slots keep whatever image the layout
        // already holds.
        listOf(
            ResourceIds.Ids.moodImage1,
            ResourceIds.Ids.moodImage2,
            ResourceIds.Ids.moodImage3,
            ResourceIds.Ids.moodImage4,
            ResourceIds.Ids.moodImage5
        ).forEachIndexed { index, id ->
            val icon = config.moodIcons.getOrNull(index)
            if (icon != null) {
                view.setImageViewResource(id, icon)
            }
        }
        return view
    }
}
