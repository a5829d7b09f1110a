package com.valmevik.todolist.square.ui.details

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Only this bean's status changes; its sub-items are not touched here.
 */
suspend fun toggleSubItemCoroutine(bean: TodoBean, finished: Boolean) {
    TodolistDatabase.updateTodoFinishStatus(bean, finished)
}
