/*
 * Rewrites the text held in contentRef in place, so the caller reads the result through the shared
 * reference rather than a return value.
 */
package com.valmevik.todolist.mood.details

import api.NetworkClient
import app.request.SensitiveRequest
import app.ui.SensitiveWordFilter
import kotlin.jvm.internal.Ref

// Filters the text locally, or takes the server's checked text when it returns one.
internal suspend fun MoodDetailsActivity.handleElementsCommitCoroutine(
    requiresSensitiveCheck: Boolean,
    contentRef: Ref.ObjectRef<String>
) {
    if (!requiresSensitiveCheck) {
        contentRef.element = SensitiveWordFilter.filter(this, contentRef.element)
    } else {
        val result = NetworkClient.instance.checkSensitiveText(SensitiveRequest(contentRef.element))
        // A null result, or null or empty returned content, leaves the original text untouched, so
        // a blank server reply never clears the user's text.
        if (result != null) {
            if (!result.data?.content.isNullOrEmpty()) {
                contentRef.element = result.data?.content!!
            }
        }
    }
}
