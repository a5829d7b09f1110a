package com.valmevik.todolist

import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.CoroutineScope
import com.valmevik.todolist.database.TodolistDatabase

class FindPlanByIdAction(private val planId: String) : suspend (CoroutineScope) -> TodoBean? {

    /**
     * Runs the lookup in the caller's coroutine context; the result may be null.
     */
    override suspend operator fun invoke(p1: CoroutineScope): TodoBean? {
        return TodolistDatabase.getTodoById(planId)
    }
}
