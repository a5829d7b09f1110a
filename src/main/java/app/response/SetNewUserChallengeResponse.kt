package app.response

import app.model.NewUserExpeditionJoinInfo

/**
 * Both fields are nullable, so callers must handle server_time or info missing.
 */
data class SetNewUserChallengeResponse(
    @property:FieldAlias("server_time") val serverTime: Long?,
    @property:FieldAlias("info") val info: NewUserExpeditionJoinInfo?
)
