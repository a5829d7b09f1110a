package com.valmevik.todolist.mood.review.edit

import android.app.Application
import com.valmevik.todolist.network.entities.responses.mood.Experience
import ls.ContentSanitizer

class CommitElementsLambda(
    private val experience: Experience,
    private val model: DiaryEditViewModel,
    private val text: String
) {
    operator fun invoke() {
        val context = model.getApplication<Application>().applicationContext
        // This overwrites content on the shared experience in place, so every holder of that
        // object sees the sanitized text.
        experience.content = ContentSanitizer.sanitize(context, text)
    }
}
