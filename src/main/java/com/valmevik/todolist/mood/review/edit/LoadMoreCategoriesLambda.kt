package com.valmevik.todolist.mood.review.edit

import b20.CategoryApi
import com.valmevik.todolist.network.entities.responses.Dress
import k20.Category

class LoadMoreCategoriesLambda(
    private val currentPage: Int
) {
    // Requests the next page, ten entries per page
    suspend operator fun invoke(): Pair<List<Category>, List<Dress>> {
        // currentPage is the last page already loaded, so a value of 2 requests page 3.
        return CategoryApi.fetchCategories("cateicon", currentPage + 1, 10)
    }
}
