package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Class that loads the [Target] of a [TodoBean].
 *
 * @param     coroutineScope    The coroutine scope of the method.
 * @return    The first target emitted for the todo.
 */
class TargetLoader(
    private val parentTodo: TodoBean?,
) : suspend (CoroutineScope) -> Target? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Target? {
        // A null parentTodo or cidValue is queried as an empty id. Only the first emission is
        // taken, and collection stops after it.
        return TodolistDatabase
            .getTargetById(parentTodo?.cid.orEmpty())
            .first()
    }
}
