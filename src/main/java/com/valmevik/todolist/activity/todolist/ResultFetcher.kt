/*
 * Hands back the activity feedback repository's Result unchanged.
 */
package com.valmevik.todolist.activity.todolist

class ResultFetcher(private val activity: TodolistActivity) {
	suspend fun fetch(): Result<Unit> = activity.feedbackRepository.fetchFeedbackList()
}
