package britelin.data

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import java.util.Calendar

/**
 * Turns the plans of a repeating plan into the cells of one analysis calendar page (the month grid
 * or the year's twelve months) around [calendar].
 */
internal interface ItemTransformer {
    fun transform(calendar: Calendar, from: List<TodoBean>): List<*>
}

/** Status of a plan's day in the month grid: 1 when it was done, else 0. */
internal fun getTodoStatus(bean: TodoBean): Int = if (isTodoDone(bean)) 1 else 0

/** A plan counts as done when it is finished and not abandoned. */
internal fun isTodoDone(bean: TodoBean): Boolean = isFinishedBean(bean)
