/*
 * Binding request body, serialized by Gson with a millisecond timestamp taken when the object is
 * built.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Property id is sent as "unionid" and code as "smscode"; nickname, mobile and code may be null.
 */
data class BindMethodRequest(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("unionid") val id: String,
    @field:SerializedName("nickname") val nickname: String?,
    @field:SerializedName("mobile") val mobile: String?,
    @field:SerializedName("smscode") val code: String?,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
