/*
 * Login request body that Gson turns into JSON, writing each property under its @SerializedName
 * key rather than its Kotlin name, so renaming a property leaves the JSON unchanged but changing a
 * key changes what is sent. Only mobile and smscode accept null. Every other field must be passed
 * in, except reg_system and timestamp, which default to 2 and to the construction time.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

/**
 * 登录
 */
data class LoginRequest(
    /**
     * 类型，包含[TYPE_APPLE] [TYPE_MOBILE] [TYPE_QQ] [TYPE_SMS] [TYPE_VISITOR] [TYPE_WECHAT] [TYPE_WEIBO]
     */
    @field:SerializedName("type")
    val type : String,

    /**
     * 登录返回的唯一id
     */
    @field:SerializedName("unionid")
    val id : String,

    /**
     * 生日
     */
    @field:SerializedName("birthday")
    val birthday : String,

    /**
     * 性别
     */
    @field:SerializedName("sex")
    val sex : Int,

    /**
     * 昵称
     */
    @field:SerializedName("nickname")
    val nickname : String,

    /**
     * 图片链接
     */
    @field:SerializedName("photo")
    val photo : String,

    /**
     * 注册设备IMEI
     */
    @field:SerializedName("reg_imei")
    val imei : String,

    /**
     * 激活时间
     */
    @field:SerializedName("activate_time")
    val activate : Long,

    /**
     * 推送id
     */
    @field:SerializedName("push_token")
    val push : String,

    /**
     * 手机号
     */
    @field:SerializedName("mobile")
    val mobile : String?,

    /**
     * 验证码
     */
    @field:SerializedName("smscode")
    val code : String?,

    /**
     * 设备系统
     */
    @field:SerializedName("reg_system")
    val os : Int = 2,

    /**
     * 时间戳
     */
    @field:SerializedName("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request() {
    /**
     * These are the values meant for type, but the constructor takes any String, so nothing checks
     * that a caller passes one of them.
     */
    companion object {
        const val TYPE_VISITOR = "visitor"
        const val TYPE_SMS = "sms"
        const val TYPE_MOBILE = "mobile"
        const val TYPE_WEIBO = "weibo"
        const val TYPE_QQ = "qq"
        const val TYPE_WECHAT = "wechat"
        const val TYPE_APPLE = "apple"
    }
}
