package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.flow.first

suspend fun targetTodosCoroutine(target: Target): List<TodoBean> {
    // Takes only the flow's first emission; a null emission becomes an empty list.
    return TodolistDatabase.getTodos(target.id).first() ?: emptyList()
}
