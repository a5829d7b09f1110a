package com.valmevik.todolist.mood.review.edit

import android.app.Application
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import app.ui.SensitiveWordFilter

class ReviewElementsCommitLambda(
    private val content: ReviewTemplateContent,
    private val model: DiaryEditViewModel
) {
    operator fun invoke() {
        val context = getApplication(model).applicationContext
        // The title is replaced in place by its sanitized form.
        content.title = SensitiveWordFilter.filter(context, content.title)
    }
}
