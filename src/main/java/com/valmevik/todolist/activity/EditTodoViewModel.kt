/*
 * Turns an editing copy into a stored plan: insert() builds the plan from the copy, points each
 * sub plan's ppid at that plan's id, writes the plan and its sub plans in one call on the IO
 * dispatcher, and only after that write returns asks the database to refresh.
 */
package com.valmevik.todolist.activity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoTempBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditTodoViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Stores the working copy as a new plan together with its sub plans.
     */
    suspend fun insert(temp: TodoTempBean) {
        val todo = temp.toTodoBean()
        // also() returns the receiver, so this changes the copy's own sub plan objects rather than
        // new ones.
        val subs = temp.subPlans.map { sub -> sub.also { it.ppid = todo.id } }
        withContext(Dispatchers.IO) {
            TodolistDatabase.insertTodoBeans(todo, *subs.toTypedArray())
        }
        TodolistDatabase.refreshAfterChange()
    }
}
