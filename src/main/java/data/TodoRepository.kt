package data

import com.valmevik.todolist.activity.FocusRecordComparator
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import kotlinx.coroutines.flow.firstOrNull

/**
 * The plan editor's reads over [TodolistDatabase].
 */
object TodoRepository {

    /** The category with [id], or null. */
    fun findCategory(id: String): TodoCatBean? = TodolistDatabase.getCategoryById(id)

    /** The plan's focus records, newest first; null when none could be read. */
    suspend fun queryFocusList(todo: TodoBean): List<Focus>? =
        TodolistDatabase.findFocusesByTodoId(todo.id)?.sortedWith(FocusRecordComparator())

    /** The repeating parent of an occurrence (its pid row), or null when it is gone. */
    suspend fun findParent(todo: TodoBean): TodoBean? {
        val pid = todo.pid ?: return todo
        return TodolistDatabase.getTodoBeanByPid(pid)
    }

    /** The sub plans of [todo]. */
    suspend fun querySubTodos(todo: TodoBean): List<TodoBean> = TodolistDatabase.queryTodos(todo)

    /** The aim target the plan belongs to (its cid), or null when the cid is not a target. */
    suspend fun findTarget(todo: TodoBean): Target? {
        val cid = todo.cid
        if (cid.isNullOrEmpty()) return null
        return TodolistDatabase.getTargetById(cid).firstOrNull()
    }

    /** How many occurrences of the repeating plan were finished. */
    suspend fun countCompletedRepeats(todo: TodoBean): Int = TodolistDatabase.getCompTimes(todo)

    /** The stored row of [todo], or null when it was deleted. */
    suspend fun findTodo(todo: TodoBean): TodoBean? = TodolistDatabase.getTodoById(todo.id)

    /** The stored plan with [id], or null. */
    suspend fun findTodoById(id: String): TodoBean? = TodolistDatabase.getTodoById(id)
}
