/*
 * Maps a clock-in challenge event reply from JSON through Gson: server time plus four optional
 * nested blocks, each read from its snake_case key. ClockResult carries the same rank, clocked and
 * join data as non-null values, with only the points block optional, for code that has already
 * checked those blocks exist.
 */
package com.valmevik.todolist.land.network

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * Every nested block is nullable because a key missing from the JSON leaves its field null.
 */
data class ClockChallengeEventResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("clocked_info")
    val clockedInfo: ZaldeTorClockedInfo?,
    @field:SerializedName("season_info")
    val seasonInfo: UserRankInfoResponse.UserRankInfo?,
    @field:SerializedName("join_info")
    val joinInfo: ZaldeTorJoinInfo?,
    @field:SerializedName("jifen_info")
    val jifenInfo: JiFenInfo?
) {

    /**
     * The is_upgrade and upgrade_level values arrive as optional strings, not as boolean or number
     * types.
     */
    data class JiFenInfo(
        @field:SerializedName("id")
        val id: Int,
        @field:SerializedName("type")
        val type: Int,
        @field:SerializedName("jifen")
        val jifen: Int,
        @field:SerializedName("notes")
        val notes: String,
        @field:SerializedName("is_upgrade")
        val isUpgrade: String?,
        @field:SerializedName("upgrade_level")
        val upgradeLevel: String?,
        @field:SerializedName("create_time")
        val createTime: Long
    )

    /**
     * Has no SerializedName keys, so it is built in code from checked response fields rather than
     * parsed.
     */
    data class ClockResult(
        val clockedInfo: ZaldeTorClockedInfo,
        val userRankInfo: UserRankInfoResponse.UserRankInfo,
        val joinInfo: ZaldeTorJoinInfo,
        val jifenInfo: JiFenInfo?
    )

}
