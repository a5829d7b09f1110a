package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.TodolistDatabase

import com.valmevik.todolist.database.bean.TodoBean

class CountdownPrimaryFetch(
    private val activity: AppWidgetTimeConfigurationActivity
) {
    suspend fun fetch(): TodoBean? =
        TodolistDatabase.getTodoById(activity.checkIds.getOrNull(0) ?: "")
}
