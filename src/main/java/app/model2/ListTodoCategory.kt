package app.model2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private fun ReporterJsInterface.listTodoCategory(todos: List<TodoBean>) = TodolistDatabase.getCatById(findListTodo(todos)?.cidValue.orEmpty())
