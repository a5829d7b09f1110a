/*
 * Looks up the mood for a given date string through the activity's fetchMoodByDate.
 */
package com.valmevik.todolist.mood.details

import app.mood3.Mood

internal suspend fun MoodDetailsActivity.dateSelectedCoroutine(it: String): Mood? = fetchMoodByDate(it)
