package com.valmevik.todolist.mood.details

import app.mood3.Mood2

/**
 * Loads the mood for the selected date string; may be null.
 */
internal suspend fun MoodDetailsActivity.dateSelectedCoroutine(it: String): Mood2? = requestMoodForActivity(it)
