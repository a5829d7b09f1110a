package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Class that loads the number of completion times of a [TodoBean].
 *
 * @param     coroutineScope    The coroutine scope of the method.
 * @return    The number of completion times.
 */
class CompTimesLoader(
    private val editTodoActivity: EditTodoActivity,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(coroutineScope: CoroutineScope): Int {
        // Throws NullPointerException when parentTodo is null, unlike SubTemplateLoader, which
        // returns null instead.
        val parentTodo = editTodoActivity.parentTodo!!
        return TodolistDatabase.getCompTimes(parentTodo)
    }
}
