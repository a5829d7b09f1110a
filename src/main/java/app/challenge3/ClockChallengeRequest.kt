package app.challenge3

/**
 * isOpen is an Int, not a Boolean, and the timestamp is fixed at construction.
 */
data class ClockChallengeRequest(
    @Pe.c_2("join_id")
    val joinId: Int,
    @Pe.c_2("images")
    val images: List<String>,
    @Pe.c_2("message")
    val message: String,
    @Pe.c_2("is_open")
    val isOpen: Int,
    @Pe.c_2("episode_id")
    val episodeId: Int,
    @Pe.c_2("task_id")
    val taskId: Int,
    @Pe.c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
