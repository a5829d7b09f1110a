package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil

/**
 * Today's focus records, used for the total focus duration.
 */
internal suspend fun totalFocusAtToday() = TodolistDatabase.getFocusByDateRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
