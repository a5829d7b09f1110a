package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.bean.Focus
import app.focus2.FocusRepository

/**
 * Returns today's sign-in focuses; repository exceptions propagate to the caller unchanged.
 */
internal suspend fun loadSignInProgressFocus(): List<Focus> = FocusRepository.getTodayFocusesForSignIn()
