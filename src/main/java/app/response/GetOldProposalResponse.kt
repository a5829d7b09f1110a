/*
 * Gson models for an old proposal reply, made of one Info record with its Card entries plus the
 * server time. Each property takes its JSON key from @SerializedName, so a Kotlin property can be
 * renamed without touching the JSON, while a changed key string stops that field from being
 * filled.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GetOldProposalResponse(
    @SerializedName("info")
    val info: Info,
    @SerializedName("server_time")
    val serverTime: Long
) {
    /**
     * All Info fields have non-null types; answer_ids and func_ids arrive as single strings rather
     * than lists, while contrast_text is a list.
     */
    data class Info(
        @SerializedName("answer_ids")
        val answerIds: String,
        @SerializedName("card")
        val card: List<Card>,
        @SerializedName("contrast_img")
        val contrastImg: String,
        @SerializedName("contrast_text")
        val contrastText: List<String>,
        @SerializedName("func_ids")
        val funcIds: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("proposal_img")
        val proposalImg: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("title")
        val title: String
    )

    /**
     * One entry of Info.card, holding its own id, texts and image strings.
     */
    data class Card(
        @SerializedName("content")
        val content: String,
        @SerializedName("func_img")
        val funcImg: String,
        @SerializedName("icon_img")
        val iconImg: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("title")
        val title: String
    )
}
