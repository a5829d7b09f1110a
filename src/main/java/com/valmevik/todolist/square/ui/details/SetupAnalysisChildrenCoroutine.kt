package com.valmevik.todolist.square.ui.details

import app.common.getOrDefault
import com.valmevik.todolist.database.bean.TodoBean

suspend fun setupAnalysisChildrenCoroutine(list: List<TodoBean>, activity: SquareDetailsActivity): List<TodoBean> {
    val children = list.map {
        activity.useCase(it).getOrDefault(emptyList())
    }
    // Concatenates in input order; an empty input list makes reduce throw.
    return children.reduce { acc, items -> acc.plus(items) }
}
