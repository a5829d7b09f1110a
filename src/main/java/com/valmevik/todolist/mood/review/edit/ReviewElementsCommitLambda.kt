package com.valmevik.todolist.mood.review.edit

import android.app.Application
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import ls.ContentSanitizer

class ReviewElementsCommitLambda(
    private val content: ReviewTemplateContent,
    private val model: DiaryEditViewModel
) {
    operator fun invoke() {
        val context = model.getApplication<Application>().applicationContext
        // The sanitized form goes into value and content.text is left as it was, so the raw text
        // stays available.
        content.value = ContentSanitizer.sanitize(context, content.text)
    }
}
