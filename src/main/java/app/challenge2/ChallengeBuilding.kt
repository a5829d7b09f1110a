package app.challenge2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo

/**
 * @property id Long id
 * @property title String 标题
 * @property coverImg String 图片地址
 * @property location String? 位置信息(x,y)
 * @property addNum Int 增加计数
 * @property clockinStatus Int 当前用户打卡状态
 * @property joinInfo ChallengeJoinInfo? 当前用户参打信息
 */
data class ChallengeBuilding(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("location")
    val location: String?,
    @SerializedName("add_num")
    val addNum: Int,
    @SerializedName("clockin_status")
    val clockinStatus: Int,
    @SerializedName("join_info")
    val joinInfo: ChallengeJoinInfo?,
    @SerializedName("last_join_user")
    val lastJoinUser: List<ChallengeUser>?
)
