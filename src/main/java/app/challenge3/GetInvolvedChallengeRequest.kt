package app.challenge3

import Pe.c_2

/**
 * status defaults to STATUS_1; only 1 and 2 have named constants.
 */
data class GetInvolvedChallengeRequest(
    @c_2("status")
    val status: Int = STATUS_1,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        const val STATUS_1 = 1

        const val STATUS_2 = 2
    }
}
