package com.valmevik.todolist.focus.room.feature.room

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private class TodoBeanLoader(private val label: String) {
    /**
     * 根据 label 查询 TodoBean。
     */
    suspend operator fun invoke(): TodoBean? {
        // The lookup result is returned unchanged.
        return TodolistDatabase.getTodoById(label)
    }
}
