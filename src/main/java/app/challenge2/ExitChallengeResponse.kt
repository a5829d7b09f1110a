package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo

/**
 * Holds only join info and server time, and either may be null.
 */
data class ExitChallengeResponse (
    @Pe.c_2("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
