/*
 * Fetches the experiences for the date given at construction through one suspending NetworkClient
 * call.
 */
package com.valmevik.todolist.mood.details

import api.NetworkClient
import app.mood3.ExperiencesResponse
import app.response.ReturnValues

class DateSelectedRvLoader(private val date: String) {

    suspend fun load(): ReturnValues<ExperiencesResponse> {
        return NetworkClient.getExperiences(date)
    }
}
