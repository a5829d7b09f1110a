/*
 * Settings reply holding the server time and the join info, which is null when the key is absent.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

data class SettingChallengeCfgResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("join_info") val joinInfo: ZaldeTorJoinInfo?
)
