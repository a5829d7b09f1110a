package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.TodolistDatabase

/**
 * Today's focus records, used for the sign-in progress.
 */
internal suspend fun signInFocusAtToday() = TodolistDatabase.getFocusAtToday()
