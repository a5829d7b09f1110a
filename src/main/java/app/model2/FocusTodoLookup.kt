package app.model2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus

/**
 * A null tid is looked up as an empty id; must run in a coroutine.
 */
private suspend fun Focus.focusTodoLookup() = TodolistDatabase.getTodoById(tid.orEmpty())
