package app.challenge3

/**
 * The timestamp is captured once at construction, and copy() keeps it unless overridden.
 */
data class ZaldeTorLikeRequest(
    @Pe.c_2("clocked_id")
    val clockedId: Int,
    @Pe.c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
