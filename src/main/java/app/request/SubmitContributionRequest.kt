package app.request

import Pe.c_2

/**
 * content has no length or emptiness check, so an empty string is accepted.
 */
data class SubmitContributionRequest(
    @c_2("content")
    val content: String,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "SubmitContributionRequest(content=$content, timestamp=$timestamp)"
    }
}
