/*
 * One join record with activity, member and challenge ids, a status, a ranking and two Long times;
 * getChallengeIdIfActive in ExpeditionEventInfoWithJoinInfo reads challengeId and status.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NewUserExpeditionJoinInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("todo_uuid")
    val todoUuid: String,
    @SerializedName("challenge_id")
    val challengeId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("finish_ranking")
    val finishRanking: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("update_time")
    val updateTime: Long,
)
