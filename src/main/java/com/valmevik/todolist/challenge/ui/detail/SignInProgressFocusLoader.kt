/*
 * Reads the focus records stored between todayStartSeconds() and 86400 seconds (one day) after it.
 */
package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil

internal suspend fun loadSignInProgressFocus(): List<Focus> = TodolistDatabase.getFocusByDateRange(DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400)
