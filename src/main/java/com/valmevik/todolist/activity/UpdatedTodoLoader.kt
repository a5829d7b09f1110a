package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Class that reloads a [TodoBean] by its id.
 *
 * @param     coroutineScope    The coroutine scope of the method.
 * @return    The reloaded todo.
 */
class UpdatedTodoLoader(
    private val parentTodo: TodoBean,
) : suspend (CoroutineScope) -> TodoBean {

    override suspend fun invoke(coroutineScope: CoroutineScope): TodoBean =
        TodolistDatabase.getTodoById(parentTodo.id) ?: parentTodo
}
