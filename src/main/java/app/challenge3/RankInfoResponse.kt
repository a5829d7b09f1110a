package app.challenge3

import json.FieldAlias
import com.valmevik.todolist.land.model.ZaldeTorRankInfo

/**
 * Callers must handle a null list as well as an empty one.
 */
data class RankInfoResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("list") val list: List<ZaldeTorRankInfo>?
)
