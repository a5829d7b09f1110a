package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex

/**
 * Every field is nullable, so each part of a sign-in reply must be null-checked separately.
 */
data class ChallengeSignInResponse (
    @Pe.c_2("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @Pe.c_2("reward_info")
    val signInInfo: ChallengeSignInInfo?,

    @Pe.c_2("syvinex_info")
    val dress: Syvinex?,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
