package app.challenge2

/**
 * Both the message list and serverTime may be null, so check before iterating.
 */
data class GetChallengeMessageResponse (
    @Pe.c_2("list")
    val list: List<ChallengeMessage>?,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
