/*
 * Asks the shared network client to delete the experience keyed by the activity's experience
 * timestamp.
 */
package com.valmevik.todolist.mood.details

import api.NetworkClient

internal suspend fun MoodDetailsActivity.deleteExperienceCoroutine() = NetworkClient.instance.deleteExperience(experienceTimestampOf())
