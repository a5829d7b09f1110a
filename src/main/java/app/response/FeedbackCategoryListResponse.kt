package app.response

import Pe.c_2

/**
 * This is not a BaseResponse subtype. The category list is declared non-null.
 */
data class FeedbackCategoryListResponse(
    @field:c_2("category")
    val feedbackCategory: List<FeedbackCategory>,
    @field:c_2("server_time")
    val serverTime: Long
)
