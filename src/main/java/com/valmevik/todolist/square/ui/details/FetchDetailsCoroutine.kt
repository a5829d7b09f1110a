/*
 * Suspending wrapper that asks the shared network client for square template details by id.
 */
package com.valmevik.todolist.square.ui.details

import api.NetworkClient
import app.response.ReturnValues
import app.square.SquareTemplateDetailsResponse

suspend fun fetchDetailsCoroutine(id: Int): ReturnValues<SquareTemplateDetailsResponse> {
    return NetworkClient.instance.fetchSquareTemplateDetails(id)
}
