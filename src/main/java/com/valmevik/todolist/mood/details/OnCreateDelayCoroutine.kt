/*
 * Waits 500 ms, then calls handleElementsCommitFor(true), shares a mood card built from the
 * activity's label, date, content and images, and finally dismisses the loading fragment.
 */
package com.valmevik.todolist.mood.details

import app.ext.dismissSafely
import kotlinx.coroutines.delay
import mood.MoodShareHelper

internal suspend fun MoodDetailsActivity.onCreateDelayCoroutine() {
    delay(500L)
    handleElementsCommitFor(true)
    MoodShareHelper.shareMoodCard(
        labelOf(),
        dateOf(), contentOf(), imagesOf(), this@onCreateDelayCoroutine
    )
    loadingFragmentOf().dismissSafely()
}
