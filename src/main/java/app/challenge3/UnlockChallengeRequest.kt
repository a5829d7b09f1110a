package app.challenge3

/**
 * The timestamp default is taken when the object is built, in epoch milliseconds.
 */
data class UnlockChallengeRequest(
    @Pe.c_2("activity_id")
    val activityId: Int,
    @Pe.c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
