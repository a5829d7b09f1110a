package com.valmevik.todolist.challenge.ui.detail

import com.valmevik.todolist.database.TodolistDatabase

/**
 * Today's focus records, used for the total focus duration.
 */
internal suspend fun totalFocusAtToday() = TodolistDatabase.getFocusListAtToday()
