package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Calls updateTodoBean, not a delete, and returns its result.
 */
suspend fun deleteTodosAfterSyncCoroutine(vararg todoBeans: TodoBean): Int {
   return TodolistDatabase.updateTodoBean(*todoBeans)
}
