package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.TodolistDatabase

import com.valmevik.todolist.database.bean.TodoBean

suspend fun AppWidgetTimeConfigurationActivity.loadCheckBeginInvalidPlan(): TodoBean? {
    // Missing id or type entries fall back to an empty id and type 0.
    val todoId = checkIds.getOrNull(0) ?: ""
    val plan: TodoBean?
    plan = TodolistDatabase.getTodoById(todoId)
    val type = checkTypes.getOrNull(0) ?: 0
    // For a task with a parent, prefer the parent's nearest child plan
    if (plan?.pid != null && type == 0) {
        val aime = getNearestChildPlanUseCase.execute(plan.pid!!)
        // If no child plan results, the task itself is returned.
        return aime ?: plan
    }
    return plan
}
