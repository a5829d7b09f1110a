/*
 * Maps a user profile JSON object onto fields through Gson @SerializedName keys, several renamed
 * from the wire name (pid to referrer, jifen to score, push_token to push). The var fields
 * (nickname, photo, isVip, score, addTime, diamond, serverTime, newBieWeight) can be updated in
 * place, while the rest stay fixed after parsing. Unlike the response classes here, it does not
 * extend BaseResponse. Only photo and connectList are declared nullable.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * <p>description：用户信息相关实体类</p><br>
 */

data class UserInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("level_id")
    val level: Int,
    @SerializedName("pid")
    val referrer: Int,
    @SerializedName("invited_code")
    val invited: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("photo")
    var photo: String?,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("is_vip")
    var isVip: Boolean,
    @SerializedName("vip_stime")
    val vipBeginTime: Long,
    @SerializedName("vip_etime")
    val vipFinishTime: Long,
    @SerializedName("vip_pay_num")
    val vipPayNum: Int,
    @SerializedName("channelcode")
    val channelCode: String,
    @SerializedName("origin_channel")
    val originChannel: String,
    @SerializedName("login_time")
    val lastLoginTime: Long,
    @SerializedName("login_ip")
    val lastLoginIp: String,
    @SerializedName("push_token")
    val push: String,
    @SerializedName("last_pay_type")
    val lastPayType: String,
    @SerializedName("jifen")
    var score: Int,
    @SerializedName("add_time")
    var addTime: Long,
    @SerializedName("diamond")
    var diamond: Int,
    @SerializedName("server_time")
    var serverTime: Long,
    @SerializedName("newbie_weight")
    var newBieWeight: Int = 0,
    @SerializedName("connect_list")
    val connectList: List<LoginMethod>?,
    @SerializedName("is_phone_store")
    val isPhoneStore: Int,
) {

    companion object {

        /**
         * Named values for the Int sex field, so callers can compare against these instead of bare
         * numbers.
         */
        const val SEX_UNKNOWN = 0
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
    }
}
