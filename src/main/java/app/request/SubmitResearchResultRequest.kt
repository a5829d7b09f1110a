/*
 * Sends a list of answers, each with a question id, an answer id and optional text, plus the
 * creation time.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SubmitResearchResultRequest(
    @SerializedName("data") val data: List<ResearchAnswer>,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) {

    /**
     * answerText is a var, so changing it changes this item's equals and hashCode, even while it
     * sits in a hash set.
     */
    data class ResearchAnswer(
        @SerializedName("question_id") val questionId: Int,
        @SerializedName("answer_id") val answerId: Int,
        @SerializedName("answer_text") var answerText: String? = null,
    ) {

        override fun toString(): String {
            return "SubmitResearchResult(questionId=$questionId, answerId=$answerId, answerText=$answerText)"
        }
    }

    override fun toString(): String {
        return "SubmitResearchResultRequest(data=$data, timestamp=$timestamp)"
    }
}
