/*
 * Carries an Int challenge id and a millisecond timestamp that defaults to the moment the object
 * is constructed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SetNewUserChallengeRequest(
    @SerializedName(value = "challenge_id") val challengeId: Int,
    @SerializedName(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "SetNewUserChallengeRequest(challengeId=$challengeId, timestamp=$timestamp)"
    }
}
