/*
 * Fetches mood templates from the network and emits them as one list into the caller's flow
 * collector.
 */
package com.valmevik.todolist.mood.review.edit

import com.valmevik.todolist.mood.review.MoodTemplate
import kotlinx.coroutines.flow.FlowCollector
import api.NetworkClient

class MoodTemplateLoader {

    suspend operator fun invoke(coroutineScope: FlowCollector<List<MoodTemplate>>) {
        val userReviewShareTemplate = NetworkClient.fetchDiaryTemplates()
        // A null response, data or template list emits an empty list.
        val templates = userReviewShareTemplate?.data?.moodTemplateList ?: listOf()
        coroutineScope.emit(templates)
    }
}
