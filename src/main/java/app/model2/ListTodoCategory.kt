package app.model2

import app.calendar2.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private fun ReporterJsInterface.listTodoCategory(todos: List<TodoBean>) = TodolistDatabase.getCatById(findListTodo(todos)?.cidValue.orEmpty())
