package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

suspend fun deleteTodosCoroutine(vararg todoBeans: TodoBean): Int {
    return TodolistDatabase.deleteTodoBean(*todoBeans)
}
