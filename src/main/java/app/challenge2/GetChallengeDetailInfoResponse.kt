package app.challenge2

import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengePrize

/**
 * clockinStatus is the only non-null field, so it always holds an Int even when the other fields
 * are null.
 */
data class GetChallengeDetailInfoResponse (
    @Pe.c_2("info")
    val info: ChallengeInfo?,

    @Pe.c_2("join_info")
    val joinInfo: ChallengeJoinInfo?,

    @Pe.c_2("prize_list")
    val prizeList: List<ChallengePrize>?,

    @Pe.c_2("last_join_user")
    val lastJoinUser: List<ChallengeUser>?,

    @Pe.c_2("clockin_status")
    val clockinStatus: Int,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
