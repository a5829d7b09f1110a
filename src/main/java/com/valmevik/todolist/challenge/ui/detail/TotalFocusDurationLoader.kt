package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.bean.Focus
import focus.FocusRepository

/**
 * Returns raw focus records, so the caller must sum any duration.
 */
internal suspend fun loadTotalFocusDuration(): List<Focus> = FocusRepository.getTodayFocusesForDuration()
