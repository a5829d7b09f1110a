package app.request

import Pe.c_2

data class SetNewUserChallengeRequest(
    @c_2(value = "challenge_id") val challengeId: Int,
    @c_2(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
) {

    /**
     * This overrides the generated toString, so keep it in step with the fields.
     */
    override fun toString(): String {
        return "SetNewUserChallengeRequest(challengeId=$challengeId, timestamp=$timestamp)"
    }
}
