/*
 * Same total as totalFocusDurationCoroutine: actualDuration summed over the rid's focus records,
 * or 0 if there are none.
 */
package com.valmevik.todolist.square.ui.details

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

suspend fun totalFocusDurationCoroutineAlt(bean: TodoBean): Int {
    return TodolistDatabase.getFocusByRid(bean.rid.orEmpty()).sumOf {
        it.actualDuration
    }
}
