/*
 * Holds one stored chat row: the sent message plus an optional text answer or plan answer, each
 * left null when absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Response entity: 历史聊天记录行
 */
data class HistoryChat(
    @SerializedName("msg") private val msg: String,
    @SerializedName("answer_chat") private val answerChat: String? = null,
    @SerializedName("answer_plan") private val answerPlan: TodoMap? = null,
) {
    fun getMsgText(): String = msg
    fun getAnswerChatText(): String? = answerChat
    fun getAnswerPlanValue(): TodoMap? = answerPlan
}
