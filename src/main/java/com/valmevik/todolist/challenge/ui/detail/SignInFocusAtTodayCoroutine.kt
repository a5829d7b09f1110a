package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil

/**
 * Today's focus records, used for the sign-in progress.
 */
internal suspend fun signInFocusAtToday() = TodolistDatabase.getFocusByDateRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
