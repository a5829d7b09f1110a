package com.valmevik.todolist.square.ui.details

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Hands the bean to queryTodos and returns its list as is.
 */
suspend fun setupViewsInEditCoroutine(bean: TodoBean): List<TodoBean> {
    return TodolistDatabase.queryTodos(bean)
}
