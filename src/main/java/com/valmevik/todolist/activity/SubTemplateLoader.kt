package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Class that loads the sub-templates of a [TodoBean].
 *
 * @param     coroutineScope    The coroutine scope of the method.
 * @return    The sub-templates, or null if the activity has no todo.
 */
class SubTemplateLoader(
    private val editTodoActivity: EditTodoActivity,
) : suspend (CoroutineScope) -> List<TodoBean>? {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<TodoBean>? {
        // With no parentTodo this returns null without querying, instead of throwing like the
        // other loaders.
        return editTodoActivity.parentTodo?.let {
            TodolistDatabase.queryTodos(it)
        }
    }
}
