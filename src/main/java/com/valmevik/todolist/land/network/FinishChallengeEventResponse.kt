package com.valmevik.todolist.land.network

import Pe.c_2
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * Same fields as ClockChallengeEventResponse without jifen_info; each section except serverTime
 * may be null.
 */
data class FinishChallengeEventResponse(
    @field:c_2("server_time")
    val serverTime: Long,
    @field:c_2("clocked_info")
    val clockedInfo: ZaldeTorClockedInfo?,
    @field:c_2("season_info")
    val seasonInfo: UserRankInfoResponse.UserRankInfo?,
    @field:c_2("join_info")
    val joinInfo: ZaldeTorJoinInfo?
)
