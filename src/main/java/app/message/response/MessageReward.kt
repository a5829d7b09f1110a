/*
 * Gson model of one message reward, mapping each snake_case JSON key to a field through its
 * SerializedName annotation.
 */
package app.message.response

import com.google.gson.annotations.SerializedName

/**
 * Used both as an element of GetBatchMessageRewardResponse.prizeList and as
 * GetMessageRewardResponse.rewardInfo; id is read from its own JSON key, apart from messageId.
 */
data class MessageReward(
    @SerializedName("message_id")
    val messageId: Int,           //消息ID
    @SerializedName("member_id")
    val memberId: Int,           //会员id
    @SerializedName("task_id")
    val taskId: Int,           //任务id
    @SerializedName("reward_type")
    val rewardType: Int,      //奖励类型
    @SerializedName("reward_val")
    val rewardVal: Int,      //奖励值
    @SerializedName("reward_num")
    val rewardNum: Int,   //奖励数量
    @SerializedName("reward_id")
    val rewardId: Int,    //奖励ID
    @SerializedName("title")
    val title: String,     //消息标题
    @SerializedName("create_time")
    val createTime: Long,  //时间戳
    @SerializedName("cover_img")
    val coverImg: String,  //图标
    @SerializedName("id")
    val id: Int
)
