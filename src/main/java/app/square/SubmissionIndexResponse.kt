package app.square

import com.google.gson.annotations.SerializedName

/**
 * 投稿页接口返回数据
 *
 * - [config]：投稿页配置
 * - [serverTime]：服务器时间
 */
data class SubmissionIndexResponse(
    @SerializedName("config") val config: SubmissionIndexPreference?,
    @SerializedName("server_time") val serverTime: Long?
)
