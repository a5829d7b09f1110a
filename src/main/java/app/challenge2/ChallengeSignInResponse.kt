/*
 * Gson-mapped reply to a challenge sign-in: join state, the sign-in record, a Syvinex payload and
 * the server time, all nullable.
 */
package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex

/**
 * The property names differ from the JSON keys: reward_info fills signInInfo, and syvinex_info
 * fills dress.
 */
data class ChallengeSignInResponse (
    @com.google.gson.annotations.SerializedName("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @com.google.gson.annotations.SerializedName("reward_info")
    val signInInfo: ChallengeSignInInfo?,

    @com.google.gson.annotations.SerializedName("syvinex_info")
    val dress: Syvinex?,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
