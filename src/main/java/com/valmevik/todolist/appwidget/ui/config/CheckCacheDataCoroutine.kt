package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.analysis.common.AnalysisSummary
import com.valmevik.todolist.database.bean.TodoBean
import repository.TodoRepository

suspend fun AppWidgetTimeConfigurationActivity.checkCacheData() {
    // zip stops at the shorter list, so ids without a matching type stay untouched.
    invokeGetTodoIds().zip(invokeGetTodoTypes()).forEachIndexed { index, pair ->
        // Replace each cached task id with the id of its parent's nearest child plan
        if (pair.second == 0 && pair.first != null) {
            val plan = TodoRepository.getTodo(pair.first!!)
            // A task without a parent looks up an empty id.
            val parent = TodoRepository.getTodo(plan?.parentId ?: "")
            if (parent != null) {
                val aime = getNearestChildPlanUseCase().execute(parent.id)
                // The id is overwritten in place and becomes null when no child plan results.
                invokeGetTodoIds()[index] = (AnalysisSummary.getOrNull(aime) as TodoBean?)?.id
            }
        }
    }
}
