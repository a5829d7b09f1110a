/*
 * Carries a nullable NewUserExpeditionJoinInfo from the info key with an optional server time.
 */
package app.response

import com.google.gson.annotations.SerializedName

import app.model.NewUserExpeditionJoinInfo

data class SetNewUserChallengeResponse(
    @field:SerializedName("server_time") val serverTime: Long?,
    @field:SerializedName("info") val info: NewUserExpeditionJoinInfo?
)
