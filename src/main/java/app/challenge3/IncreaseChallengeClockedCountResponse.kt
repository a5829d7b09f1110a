package app.challenge3

import json.FieldAlias
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

/**
 * Callers must handle a null clockedInfo; serverTime is declared non-null.
 */
data class IncreaseChallengeClockedCountResponse(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("clocked_info") val clockedInfo: ZaldeTorClockedInfo?,
)
