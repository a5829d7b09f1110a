package app.square

import com.google.gson.annotations.SerializedName

/**
 * 投稿页配置：banner 图、提示文案与奖励列表
 */
data class SubmissionIndexPreference(
    @SerializedName("banner_img") val bannerImg: String,
    @SerializedName("tips") val tips: String,
    @SerializedName("reward") val rewards: List<Reward>
) {
    /**
     * 奖励项
     */
    data class Reward(
        @SerializedName("reward_type") val rewardType: Int,
        @SerializedName("reward_jifen") val rewardJiFen: Int,
        @SerializedName("reward_syvinex_id") val rewardSyviNexId: Int,
        @SerializedName("reward_title") val rewardTitle: String,
        @SerializedName("cover_img") val coverImg: String
    )
}
