package app.request

import com.google.gson.annotations.SerializedName

// ====== 用户信息相关请求 ======

data class UpdateUserInfoRequest(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("push") val push: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
