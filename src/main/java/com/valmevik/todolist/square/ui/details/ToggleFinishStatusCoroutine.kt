package com.valmevik.todolist.square.ui.details

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Writes the parent first, then gives each entry in activity.subs the same status.
 */
suspend fun toggleFinishStatusCoroutine(bean: TodoBean, finished: Boolean, activity: SquareDetailsActivity) {
    TodolistDatabase.updateTodoFinishStatus(bean, finished)
    activity.subs.forEach {
        TodolistDatabase.updateTodoFinishStatus(it, finished)
    }
}
