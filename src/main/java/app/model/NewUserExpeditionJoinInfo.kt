package app.model

import Pe.c_2

/**
 * getChallengeIdIfActive reads status and challengeId: status 0 with a nonzero challengeId counts
 * as active.
 */
data class NewUserExpeditionJoinInfo(
    @c_2("id")
    val id: Int,
    @c_2("activity_id")
    val activityId: Int,
    @c_2("member_id")
    val memberId: Int,
    @c_2("todo_uuid")
    val todoUuid: String,
    @c_2("challenge_id")
    val challengeId: Int,
    @c_2("status")
    val status: Int,
    @c_2("finish_ranking")
    val finishRanking: Int,
    @c_2("create_time")
    val createTime: Long,
    @c_2("update_time")
    val updateTime: Long,
)
