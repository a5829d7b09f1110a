package app.model2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean

// Category of the todo with the smallest creation time; an empty id when the list is empty.
private fun List<TodoBean>.earliestTodoCategory() = TodolistDatabase.getCategoryById(minByOrNull { it.createTime }?.cid.orEmpty())
