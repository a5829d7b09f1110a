package com.valmevik.todolist.land.network

import Pe.c_2
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * Every section except serverTime is nullable, so any one of them may be absent from a response.
 */
data class ClockChallengeEventResponse(
    @field:c_2("server_time")
    val serverTime: Long,
    @field:c_2("clocked_info")
    val clockedInfo: ZaldeTorClockedInfo?,
    @field:c_2("season_info")
    val seasonInfo: UserRankInfoResponse.UserRankInfo?,
    @field:c_2("join_info")
    val joinInfo: ZaldeTorJoinInfo?,
    @field:c_2("jifen_info")
    val jifenInfo: JiFenInfo?
) {

    data class JiFenInfo(
        @field:c_2("id")
        val id: Int,
        @field:c_2("type")
        val type: Int,
        @field:c_2("jifen")
        val jifen: Int,
        @field:c_2("notes")
        val notes: String,
        @field:c_2("is_upgrade")
        val isUpgrade: String?,
        @field:c_2("upgrade_level")
        val upgradeLevel: String?,
        @field:c_2("create_time")
        val createTime: Long
    )

    /**
     * Unlike the response, this holds clocked, rank and join info as non-null, so a response
     * missing any of them cannot build one; only jifenInfo may still be absent.
     */
    data class ClockResult(
        val clockedInfo: ZaldeTorClockedInfo,
        val userRankInfo: UserRankInfoResponse.UserRankInfo,
        val joinInfo: ZaldeTorJoinInfo,
        val jifenInfo: JiFenInfo?
    )

}
