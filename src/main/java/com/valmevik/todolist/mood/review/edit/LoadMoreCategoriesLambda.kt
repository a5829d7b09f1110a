package com.valmevik.todolist.mood.review.edit

import api.TodoNetHelper
import com.valmevik.todolist.network.entities.responses.Dress
import app.response.Category

class LoadMoreCategoriesLambda(
    private val currentPage: Int
) {
    // Requests the next page, ten entries per page
    suspend operator fun invoke(): Pair<List<Category>, List<Dress>> {
        // currentPage is the last page already loaded, so a value of 2 requests page 3.
        val response = TodoNetHelper.getDressListWithCategory("cateicon", currentPage + 1, 10)
        // A failed request or a missing side gives empty lists.
        return Pair(response?.first.orEmpty(), response?.second.orEmpty())
    }
}
