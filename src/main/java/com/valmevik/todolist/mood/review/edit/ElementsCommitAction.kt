/*
 * Runs text through the sensitive-word filter with the application context and stores the result
 * as the experience's content, changing exp in place.
 */
package com.valmevik.todolist.mood.review.edit

import com.valmevik.todolist.network.entities.responses.mood.Experience
import app.ui.SensitiveWordFilter

// 过滤敏感词后写回日记内容
fun elementsCommitAction(
    viewModel: DiaryEditViewModel,
    exp: Experience,
    text: String
) {
    exp.content = SensitiveWordFilter.filter(getApplication(viewModel).applicationContext, text)
}
