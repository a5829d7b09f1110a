/*
 * Gives subclasses a shared AbstractTodolistDatabase reference and supplies companion helpers: a
 * US-locale year-month-day date formatter, a group tag constant, and a priority index mapper.
 */
package app.database

import com.valmevik.todolist.database.AbstractTodolistDatabase
import java.text.SimpleDateFormat
import java.util.Locale

abstract class TodoDatabaseAccess(val database: AbstractTodolistDatabase) {

    companion object {
        val dateFormat: SimpleDateFormat  = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        const val GROUP_TAG = "_TL_DB_GR_"
        // 0与1互换，2与3互换，其余返回3
        @JvmStatic
        fun convertIndex(priority: Int): Int{
            // On 0 to 3 the mapping is its own inverse, so converting twice restores the index;
            // values outside that range collapse to 3 and cannot be restored.
            when (priority) {
                0 -> return 1
                1 -> return 0
                2 -> return 3
                3 -> return 2
                else -> return 3
            }
        }
    }
}
