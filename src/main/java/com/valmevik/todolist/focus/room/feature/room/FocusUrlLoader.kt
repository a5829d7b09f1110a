package com.valmevik.todolist.focus.room.feature.room

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

private class FocusUrlLoader(private val label: TodoBean?) {
    /**
     * 通过 todo cid 查找 category 或 target，并返回其中的 URL。
     */
    suspend operator fun invoke(): String? {
        // A null label or null cid becomes an empty string, so the lookup still runs.
        val cid = label?.cid.orEmpty()
        val pair =
            TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid)
        // A null pair yields null.
        return pair?.second
    }
}
