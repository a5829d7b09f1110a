package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean

/**
 * Result is nullable, so callers must treat null apart from an empty array.
 */
suspend fun loadCategoryBeansCoroutine(bean: TodoCatBean): Array<TodoBean>? {
    return TodolistDatabase.getTodoBeansByCid(bean.id)
}
