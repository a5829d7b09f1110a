package app.challenge3

import json.FieldAlias
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

/**
 * clockedInfo may be null even when serverTime is present; check before use.
 */
data class ModifyClockedInfoResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("clocked_info") val clockedInfo: ZaldeTorClockedInfo?
)
