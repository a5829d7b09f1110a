package app.widget

import com.valmevik.todolist.R
import app.calendar.clearTime
import app.widget7.AppWidgetStub
import java.util.Calendar

/**
 * A class for providing id for every card(MIN, MAX Filter, color, Completed) in the AppWidget
 */
data class AppWidgetListBean(
    val type: Int = -1,
    val idListView: Int = listViewIdFor(type),
    val idEmptyView: Int = emptyViewIdFor(type),
    val date: Long = Calendar.getInstance().also {
        /**
         * Without an explicit date, this is computed again for each instance: the current time
         * after clearTime, in epoch seconds.
         */
        it.clearTime()
    }.timeInMillis / 1_000,
) {
    companion object {
        /**
         * Generates the id of the ListView inside each card
         */
        fun listViewIdFor(type: Int): Int {
            // Type -1, the default, maps to the today views. Any other unlisted type throws, so
            // building with default ids fails for it.
            return when (type) {
                AppWidgetStub.getMinCount() -> R.id.listViewGlance
                AppWidgetStub.getMaxCount() -> R.id.listViewMax
                AppWidgetStub.getColor() -> R.id.listViewColor
                AppWidgetStub.getCompletedCount() -> R.id.listViewCompleted
                -1 -> R.id.listViewToday
                else -> throw IllegalArgumentException("Unknown type $type for ListView id generation")
            }
        }

        /**
         * Generates the id of the empty view inside each card
         */
        fun emptyViewIdFor(type: Int): Int {
            // This must accept the same types as listViewIdFor, because both defaults are
            // evaluated on construction.
            return when (type) {
                AppWidgetStub.getMinCount() -> R.id.emptyViewGlance
                AppWidgetStub.getMaxCount() -> R.id.emptyViewMax
                AppWidgetStub.getColor() -> R.id.emptyViewColor
                AppWidgetStub.getCompletedCount() -> R.id.emptyViewCompleted
                -1 -> R.id.emptyViewToday
                else -> throw IllegalArgumentException("Unknown type $type for EmptyView id generation")
            }
        }
    }
}
