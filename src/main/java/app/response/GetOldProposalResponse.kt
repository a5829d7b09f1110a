package app.response

import Pe.c_2

/**
 * Does not extend BaseResponse, unlike GetNoticesResponse.
 */
data class GetOldProposalResponse(
    @c_2("info")
    val info: Info,
    @c_2("server_time")
    val serverTime: Long
) {
    /**
     * answerIds and funcIds are held as single strings, while card and contrastText are lists; no
     * field here is nullable.
     */
    data class Info(
        @c_2("answer_ids")
        val answerIds: String,
        @c_2("card")
        val card: List<Card>,
        @c_2("contrast_img")
        val contrastImg: String,
        @c_2("contrast_text")
        val contrastText: List<String>,
        @c_2("func_ids")
        val funcIds: String,
        @c_2("id")
        val id: Int,
        @c_2("proposal_img")
        val proposalImg: String,
        @c_2("subtitle")
        val subtitle: String,
        @c_2("title")
        val title: String
    )

    data class Card(
        @c_2("content")
        val content: String,
        @c_2("func_img")
        val funcImg: String,
        @c_2("icon_img")
        val iconImg: String,
        @c_2("id")
        val id: Int,
        @c_2("subtitle")
        val subtitle: String,
        @c_2("title")
        val title: String
    )
}
