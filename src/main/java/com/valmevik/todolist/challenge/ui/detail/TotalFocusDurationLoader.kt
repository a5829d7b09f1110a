/*
 * Returns the focus records for the 86400-second window starting at todayStartSeconds(); no
 * duration is summed here.
 */
package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil

internal suspend fun loadTotalFocusDuration(): List<Focus> = TodolistDatabase.getFocusByDateRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
