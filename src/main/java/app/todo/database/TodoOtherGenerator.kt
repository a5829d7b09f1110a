package app.todo.database

import app.log.LogUtils
import app.todo.planed.AbstractPlanedGenerator
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlin.math.ceil

class TodoOtherGenerator(database: AbstractTodolistDatabase) :
    AbstractPlanedGenerator(database) {
    suspend fun getUnfinishedZenreTraDayTodosByDate(date: Long): Array<TodoBean>? {
        val todos = database.getTodoBeanDao().findOneDayTodoBeansByDate(date)
        return todos?.filter { !it.finished }
            ?.ifEmpty { null }?.toTypedArray()
    }


    suspend fun doesAllPlanedTodosDone(date: Long): Boolean {
        val todos = getPlanedTodos(date, true)?.toList() ?: emptyList()
        LogUtils.logVerboseWithTag("V_450", "doesAllPlanedTodosDone=${todos.joinToString { "${it.title}-${it.finished}" }}")
        // An empty day counts as not done, because all() on an empty list would be true.
        return if (todos.isEmpty()) false else todos.all { it.finished }
    }

    suspend fun doesHalfPlanedTodosDone(date: Long): Boolean {
        val todos = getPlanedTodos(date, true)?.toList() ?: emptyList()
        return if (todos.isEmpty() || todos.size <= 3) {
            false
        } else {
            val half = ceil(todos.size / 2.0).toInt()
            half == todos.filter { it.finished }.size
        }
    }

    /**
     * Non-suspending lookup by id; getTodoByIdSuspend is the coroutine form.
     */
    fun findByTitle(id: String): TodoBean? {
        return database.getTodoBeanDao().findTodoByIdSync(id)
    }

    suspend fun getTodoByIdSuspend(id: String): TodoBean? {
        return database.getTodoBeanDao().findTodoById(id)
    }
}
