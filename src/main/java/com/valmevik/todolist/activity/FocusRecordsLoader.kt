package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Class that loads the [Focus] records of a [TodoBean], sorted in descending order.
 *
 * @param     coroutineScope    The coroutine scope of the method.
 * @return    The sorted records, or null if none were loaded.
 */
class FocusRecordsLoader(
    private val editTodoActivity: EditTodoActivity,
) : suspend (CoroutineScope) -> List<Focus>? {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<Focus>? {
        // Throws NullPointerException when the activity has no parentTodo, so it must be set
        // before this runs.
        val parentTodo = editTodoActivity.parentTodo!!
        val focusRecords = TodolistDatabase.findFocusesByTodoId(parentTodo.id)
        // A null result from the database stays null; otherwise the newest record comes first.
        return focusRecords?.sortedWith(FocusRecordComparator())
    }
}
