/*
 * Builds the small mood widget on top of the base handler's views. It writes the weekday name and
 * today's date into the two text-colored views, then sets the mood icon from the widget's
 * MoodConfig. The action handlers add the VIP mask initializer and a mood-change initializer. That
 * initializer targets id_H3, the same image view that buildRemoteViews fills.
 */
package app.widget.handler

import android.content.Context
import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.formatDate
import app.widget.initializer.AppWidgetInitializer
import appwidget.mood2.AppWidgetChangeMoodInitializer
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import widget.mood.MoodConfig
import java.util.Calendar

class AppWidgetSmallMoodHandler : AbstractAppWidgetHandler() {
    override fun getWidgetTag(): String = AppWidgetStub.getRepeatText()

    override fun getActionHandlers(): Array<AppWidgetInitializer> = arrayOf(
            AppWidgetVipMaskInitializer(),
            AppWidgetChangeMoodInitializer(getWidgetTag(), listOf(ResourceIds.Ids.id_H3))
        )

    /** 该小组件的布局 */
    override val layoutId: Int
        get() = ResourceIds.Layouts.layout_I

    /**
     * 设置文字颜色的控件 ID
     */
    override fun getTextColorViewIds() =
        arrayOf(ResourceIds.Ids.id_N3, ResourceIds.Ids.id_G3)

    override fun buildRemoteViews(
        context: Context, widgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, widgetId, provider)
        // The cast assumes the config stored for this widget is a MoodConfig; any other type
        // throws ClassCastException.
        val config = getConfig(widgetId) as MoodConfig
        // Pairs view ids with config.moodIcons by position, so the single id here gets
        // moodIcons[0]. An index past the end of moodIcons leaves that view unchanged.
        fun bindMoodIcon(moodIds: List<Int>) {
            moodIds.forEachIndexed { index, imageId ->
                val resourceId = config.moodIcons.getOrNull(index)
                resourceId?.let { views.setImageViewResource(imageId, it) }
            }
        }
        val calendar = Calendar.getInstance()
        val currentDate = calendar.formatDate("yyyy年M月d日")

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes a seven-entry string
        // array from 0; for example, Tuesday (3) picks entry 2.
        views.setTextViewText(
            ResourceIds.Ids.id_N3, context.resources.getStringArray(ResourceIds.Attributes.attr_h)[Calendar.getInstance()
                .get(Calendar.DAY_OF_WEEK) - 1])
        views.setTextViewText(ResourceIds.Ids.id_G3, currentDate)

        bindMoodIcon(listOf(ResourceIds.Ids.id_H3))
        return views
    }

}
