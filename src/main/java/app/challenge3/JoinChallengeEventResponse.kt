package app.challenge3

import json.FieldAlias
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/**
 * Only join_info is nullable here, so check joinInfo before using it.
 */
data class JoinChallengeEventResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("join_info") val joinInfo: ZaldeTorJoinInfo?
)
