/*
 * Loads the mood for the activity's current date through fetchMoodByDate.
 */
package com.valmevik.todolist.mood.details

import app.mood3.Mood

internal suspend fun MoodDetailsActivity.moodLoadCoroutine(): Mood? = fetchMoodByDate(dateOf())
