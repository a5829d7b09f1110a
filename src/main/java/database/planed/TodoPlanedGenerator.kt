package database.planed

import app.quadrant.TodoBeanItem
import app.todo.planed.AbstractPlanedGenerator
import app.ui.TodoComparator
import app.ui.TodoComparator2
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

class TodoPlanedGenerator(database: AbstractTodolistDatabase): AbstractPlanedGenerator(database), TodoDao {
    override suspend fun getTodosByStatus(time: Long, status: Int): Array<TodoBean>? {
        return getPlanedTodos(time, true, false, type = status)
            ?.sortedWith(TodoComparator2())
            ?.toTypedArray()
    }

    override suspend fun getTodos(time: Long): Array<TodoBean>? {
        return getPlanedTodos(time, true, false, false)
    }

    override suspend fun getTodosByDay(time: Long): Array<TodoBean>? {
        return getPlanedTodos(time, true, false)
            ?.sortedWith(TodoComparator())
            ?.toTypedArray()
    }
    /**
     * Each bean is mapped on its own, and a null result becomes an empty list.
     */
    override suspend fun getTodoListItems(date: Long): List<TodoBeanItem> {
        return getPlanedTodos(date, true, false, false)?.let { todoBeans ->
            todoBeans.map { TodoBeanItem.mapToTodoBeanItem(it).first() }
        } ?: listOf()
    }

    companion object {
        const val GROUP_TAG = "_TL_DB_GR_PL_"
    }
}
