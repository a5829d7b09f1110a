/*
 * Fetches mood labels, returning null if the response or its data is null.
 */
package com.valmevik.todolist.jobs.ui.center

import api.NetworkClient
import app.mood3.MoodLabel

class MoodListLoader {

    suspend operator fun invoke(): List<MoodLabel>? {
        val r = NetworkClient.fetchMoodLabels()
        return r?.data?.labels
    }
}
