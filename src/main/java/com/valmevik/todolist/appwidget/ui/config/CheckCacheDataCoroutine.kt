package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.TodolistDatabase

import com.valmevik.todolist.database.bean.TodoBean

suspend fun AppWidgetTimeConfigurationActivity.checkCacheData() {
    // zip stops at the shorter list, so ids without a matching type stay untouched.
    checkIds.zip(checkTypes).forEachIndexed { index, pair ->
        // Replace each cached task id with the id of its parent's nearest child plan
        if (pair.second == 0 && pair.first != null) {
            val plan = TodolistDatabase.getTodoById(pair.first!!)
            // A task without a parent looks up an empty id.
            val parent = TodolistDatabase.getTodoById(plan?.pid ?: "")
            if (parent != null) {
                val aime = getNearestChildPlanUseCase.execute(parent.id)
                // The id is overwritten in place and becomes null when no child plan results.
                checkIds[index] = aime?.id
            }
        }
    }
}
