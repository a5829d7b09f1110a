package com.valmevik.todolist.mood.review.edit

import api.TodoNetHelper

/**
 * DiaryEditViewModel.kt -> 数据加载
 */


suspend fun loadCategoriesRequest(categoryIndex: Int) =
    TodoNetHelper.getDressListWithCategory("cateicon", categoryIndex + 1, 10)
