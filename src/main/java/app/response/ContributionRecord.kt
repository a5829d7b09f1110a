package app.response

/**
 * Each property keeps its snake_case wire key in FieldAlias. Both createTime and lotteryTime are
 * Long, the same type as serverTime on the enclosing response.
 */
data class ContributionRecord(
    @property:FieldAlias("address") val address: String,
    @property:FieldAlias("content") val content: String,
    @property:FieldAlias("create_time") val createTime: Long,
    @property:FieldAlias("id") val id: Int,
    @property:FieldAlias("link_url") val linkUrl: String,   // 链接
    @property:FieldAlias("lottery_time") val lotteryTime: Long,
    @property:FieldAlias("prize_id") val prizeId: Int,   // 奖品 ID
    @property:FieldAlias("prize_img") val prizeImg: String,   // 奖品图片
    @property:FieldAlias("prize_str") val prizeStr: String,
    @property:FieldAlias("reward_type") val rewardType: Int,
    @property:FieldAlias("reward_val") val rewardVal: Int,
    @property:FieldAlias("status") val status: Int,
)
