package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.bean.TodoBean
import data.TodoRepository

/**
 * Returns the repository result as is, null included.
 */
suspend fun findPlanByIdCoroutine(planId: String): TodoBean? {
    return TodoRepository
        .findTodoById(planId)
}
