package dialog2

import app.calendar2.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

suspend fun deleteTodosCoroutine(vararg todoBeans: TodoBean): Int {
    return TodolistDatabase.deleteTodoBean(*todoBeans)
}
