package app.widget.handler

import android.widget.RemoteViews
import app.res.ResourceIds
import app.res.setBackgroundResource
import app.widget.beans.AppWidgetListBean
import app.widget.initializer.AppWidgetInitializer
import widget.mood.AppWidgetConfig
import app.widget7.AppWidgetStub
import todolist.appwidget.handler.AbstractAppWidgetTodolistHandler

/**
 * TodoList 小组件
 */
internal open class AppWidgetTodayHandler : AbstractAppWidgetTodolistHandler() {

    override fun getActionHandlers(): Array<AppWidgetInitializer>? =
        AppWidgetInitializer.createInitializers(getWidgetTag())

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetToday

    override fun getWidgetTag(): String = AppWidgetStub.getKey()

    override fun updateVisibility(config: AppWidgetConfig, views: RemoteViews) {
        // The base call runs first, so the backgrounds set below are applied after anything it
        // sets.
        super.updateVisibility(config, views)
        // Only padding 1 selects the plain drawables; every other value, including 0, gets the
        // circle variants.
        when (config.padding) {
            1 -> {
                views.setBackgroundResource(ResourceIds.Ids.priorityRed, ResourceIds.Drawables.RED)
                views.setBackgroundResource(ResourceIds.Ids.priorityYellow, ResourceIds.Drawables.YELLOW)
                views.setBackgroundResource(ResourceIds.Ids.priorityGreen, ResourceIds.Drawables.GREEN)
                views.setBackgroundResource(ResourceIds.Ids.priorityBlue, ResourceIds.Drawables.BLUE)
            }

            else -> {
                views.setBackgroundResource(ResourceIds.Ids.priorityRed, ResourceIds.Drawables.RED_CIRCLE)
                views.setBackgroundResource(ResourceIds.Ids.priorityYellow, ResourceIds.Drawables.YELLOW_CIRCLE)
                views.setBackgroundResource(ResourceIds.Ids.priorityGreen, ResourceIds.Drawables.GREEN_CIRCLE)
                views.setBackgroundResource(ResourceIds.Ids.priorityBlue, ResourceIds.Drawables.BLUE_CIRCLE)
            }
        }
    }

    /**
     * Four beans are built from the same four AppWidgetStub values that getDotDrawable in the
     * month handler maps, here in the order min, color, completed, max.
     */
    override fun getListBeans(): Array<AppWidgetListBean> = arrayOf(
        AppWidgetListBean(AppWidgetStub.getMinCount()),
        AppWidgetListBean(AppWidgetStub.getColor()),
        AppWidgetListBean(AppWidgetStub.getCompletedCount()),
        AppWidgetListBean(AppWidgetStub.getMaxCount()),
    )
}
