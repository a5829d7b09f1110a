package com.valmevik.todolist.challenge.ui.detail

import app.calendar2.TodolistDatabase

/**
 * Today's focus records, used for the sign-in progress.
 */
internal suspend fun signInFocusAtToday() = TodolistDatabase.instance.getFocusAtToday()
