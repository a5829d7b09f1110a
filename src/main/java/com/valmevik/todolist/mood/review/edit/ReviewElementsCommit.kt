/*
 * Filters sensitive words out of the review template's title in place, using the application
 * context taken from the view model.
 */
package com.valmevik.todolist.mood.review.edit

import com.valmevik.todolist.mood.review.ReviewTemplateContent
import app.ui.SensitiveWordFilter

// 过滤敏感词后写回复盘标题
fun ReviewElementsCommit(
    viewModel: DiaryEditViewModel,
    info: ReviewTemplateContent
) {
   info.title = SensitiveWordFilter.filter(getApplication(viewModel).applicationContext, info.title)
}
