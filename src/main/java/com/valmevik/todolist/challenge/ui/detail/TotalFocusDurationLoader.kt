package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.bean.Focus
import app.focus2.FocusRepository

/**
 * Returns raw focus records, so the caller must sum any duration.
 */
internal suspend fun loadTotalFocusDuration(): List<Focus> = FocusRepository.getTodayFocusesForDuration()
