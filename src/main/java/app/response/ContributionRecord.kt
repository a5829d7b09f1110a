/*
 * Describes one contribution record that Gson fills from snake_case JSON keys, including prize,
 * reward and status fields.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null, but Gson sets fields reflectively without Kotlin's null checks, so a
 * missing key can still leave null.
 */
data class ContributionRecord(
    @field:SerializedName("address") val address: String,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("create_time") val createTime: Long,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("link_url") val linkUrl: String,   // 链接
    @field:SerializedName("lottery_time") val lotteryTime: Long,
    @field:SerializedName("prize_id") val prizeId: Int,   // 奖品 ID
    @field:SerializedName("prize_img") val prizeImg: String,   // 奖品图片
    @field:SerializedName("prize_str") val prizeStr: String,
    @field:SerializedName("reward_type") val rewardType: Int,
    @field:SerializedName("reward_val") val rewardVal: Int,
    @field:SerializedName("status") val status: Int,
)
