package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.bean.TodoBean
import repository.TodoRepository

class CountdownSecondaryFetch(
    private val activity: AppWidgetTimeConfigurationActivity
) {
    suspend fun fetch(): TodoBean? =
        TodoRepository.getTodoById(activity.invokeGetTodoIds().getOrNull(0) ?: "")
}
