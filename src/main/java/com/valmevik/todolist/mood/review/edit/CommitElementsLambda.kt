/*
 * Writes a sensitive-word-filtered copy of the given text into the experience's content, replacing
 * whatever it held.
 */
package com.valmevik.todolist.mood.review.edit

import android.app.Application
import com.valmevik.todolist.network.entities.responses.mood.Experience
import app.ui.SensitiveWordFilter

class CommitElementsLambda(
    private val experience: Experience,
    private val model: DiaryEditViewModel,
    private val text: String
) {
    operator fun invoke() {
        val context = getApplication(model).applicationContext
        experience.content = SensitiveWordFilter.filter(context, text)
    }
}
