package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo

/**
 * A null list and an empty list are distinct, so callers must handle both.
 */
data class GetChallengeClockInLogsResponse (
    @Pe.c_2("list")
    val list: List<ChallengeSignInInfo>?,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
