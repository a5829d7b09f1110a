package app.challenge3

import json.FieldAlias
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * joinInfo is nullable while serverTime is not; check joinInfo before use.
 */
data class SettingChallengeCfgResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("join_info") val joinInfo: ZaldeTorJoinInfo?
)
