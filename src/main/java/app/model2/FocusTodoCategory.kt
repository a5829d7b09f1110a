package app.model2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private fun ReporterJsInterface.focusTodoCategory(todos: List<TodoBean>) = TodolistDatabase.getCatById(findFocusTodo(todos)?.cidValue.orEmpty())
