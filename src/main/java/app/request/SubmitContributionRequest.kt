/*
 * Wraps one content string plus its creation time, which Gson writes under the keys content and
 * timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SubmitContributionRequest(
    @SerializedName("content")
    val content: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "SubmitContributionRequest(content=$content, timestamp=$timestamp)"
    }
}
