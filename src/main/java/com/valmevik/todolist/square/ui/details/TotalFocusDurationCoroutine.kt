package com.valmevik.todolist.square.ui.details

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Sums actualDurationValue over the focus records for this rid; none gives 0.
 */
suspend fun totalFocusDurationCoroutine(bean: TodoBean): Int {
    return TodolistDatabase.getFocusByRid(bean.rid.orEmpty()).sumOf {
        it.actualDuration
    }
}
