/*
 * Maps a challenge finish reply from JSON through Gson, with the same keys as the clock reply
 * except jifen_info.
 */
package com.valmevik.todolist.land.network

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * A missing server_time key leaves serverTime at 0 rather than failing the parse.
 */
data class FinishChallengeEventResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("clocked_info")
    val clockedInfo: ZaldeTorClockedInfo?,
    @field:SerializedName("season_info")
    val seasonInfo: UserRankInfoResponse.UserRankInfo?,
    @field:SerializedName("join_info")
    val joinInfo: ZaldeTorJoinInfo?
)
