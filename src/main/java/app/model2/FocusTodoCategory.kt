package app.model2

import app.calendar2.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private fun ReporterJsInterface.focusTodoCategory(todos: List<TodoBean>) = TodolistDatabase.getCatById(findFocusTodo(todos)?.cidValue.orEmpty())
