package app.widget

import androidx.annotation.IdRes
import app.helpers.DateTimeUtil
import com.valmevik.todolist.R

/**
 * One list shown by a todo-list widget content view: which todos it takes and where they go.
 *
 * @param typeCode the todo type (quadrant) this list takes, -1 for any type
 * @param listViewId the RecyclerView that shows the list
 * @param emptyViewId the view shown while the list is empty
 * @param dateMillis the day whose todos the list takes, as the start of that day in seconds (the
 * unit of TodoBean.beginTime)
 */
data class WidgetListBean(
    val typeCode: Int = -1,
    @IdRes val listViewId: Int = listViewIdFor(typeCode),
    @IdRes val emptyViewId: Int = emptyViewIdFor(typeCode),
    val dateMillis: Long = DateTimeUtil.todayStartSeconds(),
) {
    companion object {
        /**
         * The quadrant lists have their own views (type 0 urgent, 1 urgent and important, 2
         * neither, 3 important); any other type uses the plain list.
         */
        @IdRes
        fun listViewIdFor(typeCode: Int): Int = when (typeCode) {
            0 -> R.id.appwidget_list_urgent_not_important
            1 -> R.id.appwidget_list_urgent_important
            2 -> R.id.appwidget_list_not_urgent_not_important
            3 -> R.id.appwidget_list_not_urgent_important
            else -> R.id.appwidget_list
        }

        @IdRes
        fun emptyViewIdFor(typeCode: Int): Int = when (typeCode) {
            0 -> R.id.appwidget_list_placeholder_urgent_not_important
            1 -> R.id.appwidget_list_placeholder_urgent_important
            2 -> R.id.appwidget_list_placeholder_not_urgent_not_important
            3 -> R.id.appwidget_list_placeholder_not_urgent_important
            else -> R.id.appwidget_list_placeholder1
        }
    }
}
