package app.request

import Pe.c_2

/**
 * data may be empty, since nothing here requires at least one answer.
 */
data class SubmitResearchResultRequest(
    @c_2("data") val data: List<ResearchAnswer>,
    @c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
) {

    /**
     * answerText is a var inside equals/hashCode, so changing it breaks hashed lookups.
     */
    data class ResearchAnswer(
        @c_2("question_id") val questionId: Int,
        @c_2("answer_id") val answerId: Int,
        @c_2("answer_text") var answerText: String? = null,
    ) {

        override fun toString(): String {
            return "SubmitResearchResult(questionId=$questionId, answerId=$answerId, answerText=$answerText)"
        }
    }

    override fun toString(): String {
        return "SubmitResearchResultRequest(data=$data, timestamp=$timestamp)"
    }
}
