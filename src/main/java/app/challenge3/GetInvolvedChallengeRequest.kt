/*
 * Gson request body with a status code, which defaults to STATUS_1, and a millisecond creation
 * timestamp.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class GetInvolvedChallengeRequest(
    @SerializedName("status")
    val status: Int = STATUS_1,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val STATUS_1 = 1

        const val STATUS_2 = 2
    }
}
