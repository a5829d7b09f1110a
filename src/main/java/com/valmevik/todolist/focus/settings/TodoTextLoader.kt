package com.valmevik.todolist.focus.settings

import api.TodoNetHelper
import com.valmevik.todolist.database.bean.TodoBean

class TodoTextLoader(
    private val activity: FocusEndActivity,
    private val bean: TodoBean?,
) {
    suspend fun load(): String {
        // A missing bean or title, or a null filter result, yields an empty string.
        return TodoNetHelper.filterSensitiveWords(activity, bean?.title ?: "") ?: ""
    }
}
