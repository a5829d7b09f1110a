package com.valmevik.todolist.challenge.ui.detail

import app.calendar2.TodolistDatabase

/**
 * Today's focus records, used for the total focus duration.
 */
internal suspend fun totalFocusAtToday() = TodolistDatabase.instance.getFocusListAtToday()
