package focus

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean

/**
 * finishTimes is 0 unless supplied, and category may be null.
 */
data class PlanWithCategory(
    val plan: TodoBean,
    val category: TodoCatBean?,
    val finishTimes: Int = 0
)
